package kr.co.solledor.sasapi.script;

/**
 * <p>로컬 캐시에 둔 스크립트와 그 버전</p>
 */
public class CachedScript {

    private final String contents;
    private final String version;

    public CachedScript(String contents, String version) {
        this.contents = contents;
        this.version = version;
    }

    public String getContents() {
        return contents;
    }

    public String getVersion() {
        return version;
    }
}
