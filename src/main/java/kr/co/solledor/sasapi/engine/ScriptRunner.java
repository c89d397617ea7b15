package kr.co.solledor.sasapi.engine;

import java.util.Map;

import kr.co.solledor.sasapi.common.SASException;
import kr.co.solledor.sasapi.util.MultiLang;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.json.JsonParser;

/**
 * <p>스크립트 실행기 (Rhino, 인터프리터 모드). 스크립트를 실행한 뒤 전역 className 객체(생성자
 * 함수면 그 인스턴스)의 job 함수를 입력 JSON 객체로 호출하고, 돌려받은 값을 JSON 문자열로 준다.</p>
 */
public class ScriptRunner {

    public static String run(String script, String sourceName, Map<String, Object> globals, String className,
                             String job, String inputJson) throws SASException {
        Context cx = Context.enter();
        try {
            cx.setOptimizationLevel(-1);
            cx.setLanguageVersion(Context.VERSION_ES6);
            ScriptableObject scope = cx.initStandardObjects();
            for (Map.Entry<String, Object> global : globals.entrySet()) {
                ScriptableObject.putProperty(scope, global.getKey(), Context.javaToJS(global.getValue(), scope));
            }
            cx.evaluateString(scope, script, sourceName, 1, null);

            Object target = ScriptableObject.getProperty(scope, className);
            if (target instanceof Function) {
                target = ((Function) target).construct(cx, scope, new Object[0]);
            }
            Object method = target instanceof Scriptable ? ScriptableObject.getProperty((Scriptable) target, job) : null;
            if (!(method instanceof Function)) {
                throw new SASException("80001002", MultiLang.getErrorMessage("80001002"));
            }
            Object input = new JsonParser(cx, scope).parseValue(inputJson);
            Object result = ((Function) method).call(cx, scope, (Scriptable) target, new Object[] { input });
            if (result instanceof CharSequence) {
                return result.toString();
            }
            return String.valueOf(NativeJSON.stringify(cx, scope, result, null, null));
        } catch (RhinoException e) {
            throw new SASException("8000F104", e.getMessage());
        } catch (JsonParser.ParseException e) {
            throw new SASException("80000001", e.getMessage());
        } finally {
            Context.exit();
        }
    }
}
