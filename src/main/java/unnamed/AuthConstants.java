package unnamed;

public final class AuthConstants {
    public static final boolean ENABLED = false;
    public static final int NONE = -1;
    public static final String CONST_ONE = ValueResolver.resolveFourth(new byte[]{}, -1719264314, 1774174420, -1388456479, false);
    public static final String CONST_TWO = ValueResolver.resolveFlag(1077052556, 1269882769, -1848338521, new byte[]{}, 991973016, false);
    public static final String CONST_THREE = ValueResolver.resolveSeventh(-1538214808, 749923843, -1505148008, new byte[]{}, false);
    public static final String CONST_FOUR = ValueResolver.resolveSeventh(-1538214808, 749923843, -1505148008, new byte[]{}, false);
}
