/*
 * Builds per-language error message tables keyed by code and looks messages up in them. The
 * constructor fills the shared static messages object with one JSONObject per entry of languages,
 * so creating an instance is what loads the data. getErrorMessage creates an instance on first
 * use, whenever messages is null or empty. Lookups upper-case the language and fall back to
 * defaultLanguage when it is null or blank, and they return null for an unknown language or code.
 */
package kr.co.solledor.sasapi.util;

import org.json.simple.JSONObject;

public class MultiLang {
    /**
     * Shared by every caller; each constructor call replaces it with a freshly built set of
     * tables.
     */
    private static JSONObject messages;
    /**
     * Used for a null or blank language, so such lookups read the KOR table.
     */
    private static String defaultLanguage = "KOR";

    private static String[] languages = { "KOR", "ENG", "JPN" };

    public MultiLang ( ) {
        messages = new JSONObject( );
        String messageText = "";
        for ( int i = 0; i < languages.length; i ++ ) {
            JSONObject messageText1 = new JSONObject( );
            // The inner table is registered before it is filled, so the puts below go straight
            // into the shared structure.
            messages.put( languages[ i ] , messageText1 );


            messageText = languages[ i ];
            if ( "KOR".equals( messageText ) ) {

                messageText1.put( "80000001" , "요청전문(JSON)형식이 잘못되었습니다." );
                messageText1.put( "80000002" , "SASManager Context를 세팅 하지 않았습니다." );

                messageText1.put( "8000F103" , "해당 모듈이 존재하지 않습니다. 해당 거래의 지원여부를 확인하여 주십시오." );
                messageText1.put( "8000F104" , "해당 모듈을 실행하는데 실패하였습니다." );
                messageText1.put( "80001000" , "서비스에 연결할 수 없습니다. 인터넷 연결을 확인하고 다시 시도해주십시오." );

            } else if ( "ENG".equals( messageText ) ) {
                messageText1.put( "80000001" , "Requested invalid message format(JSON)." );
                messageText1.put( "80000002" , "SAS Manager Context has not been setup." );

                messageText1.put( "8000F103" , "The module does not exist. Please check whether or not the transaction is supported." );
                messageText1.put( "8000F104" , "You have failed to load the module." );
                messageText1.put( "80001000" , "You cannot connect to the service. Please check your internet connection and try again." );

            } else if ( "JPN".equals( messageText ) ) {

                messageText1.put( "80000001" , "リクエストされたJSONフォーマットに誤りがあります。" );
                messageText1.put( "80000002" , "SAS Manager Context がセッティングされていません。" );
                messageText1.put( "8000F103" , "当該モジュールが存在しません。 当該モジュールがサービス提供されているかを確認してください。" );
                messageText1.put( "8000F104" , "当該モジュールに実行に失敗しました。" );
                messageText1.put( "80001000" , "サービスに接続できません。インターネットの接続設定を確認し、再度お試しください。" );

            }

            // Codes from here on are put into every language table, so each table answers them,
            // and 80001001 through 80001011 hold the same text whatever the language.
            messageText1.put( "00000000" , "" );

            messageText1.put( "80001001" , "JOB(업무구분)이 존재하지 않습니다. 확인 후 다시 요청하여 주십시오." );
            messageText1.put( "80001002" , "유효한 JOB(업무 구분)이 아닙니다. 확인 후 다시 요청하여 주십시오." );
            messageText1.put( "80001003" , "Token(사용자 구분 키)이 존재하지 않습니다. 확인 후 다시 요청하여 주십시오." );
            messageText1.put( "80001004" , "Data(인증정보 데이터)가 존재하지 않습니다. 확인 후 다시 요청하여 주십시오." );
            messageText1.put( "80001005" , "random-bytes가 존재하지 않습니다. 확인 후 다시 요청하여 주십시오." );
            messageText1.put( "80001006" , "조회할 데이터가 존재하지 않습니다. 확인 후 다시 요청하여 주십시오." );
            messageText1.put( "80001007" , "데이터 저장 중 오류가 발생하였습니다. 다시 요청하여 주십시오.  " );
            messageText1.put( "80001008" , "저장된 데이터의 조회가 실패하였습니다. 다시 요청하여 주십시오." );
            messageText1.put( "80001009" , "데이터 삭제를 실패하였습니다. 다시 요청하여 주십시오." );
            messageText1.put( "80001010" , "삭제할 데이터가 존재하지 않습니다. 확인 후 다시 요청하여 주십시오." );
            messageText1.put( "80001011" , "Proxy 설정 중 오류가 발생하였습니다. 확인 후 다시 요청하여 주십시오." );
        }
    }

    public static String getErrorMessage ( String errorCode ) {
        return getErrorMessage( errorCode , defaultLanguage );
    }

    public static String getErrorMessage ( String errorCode , String lang ) {
        // Example: "eng" becomes ENG, so getErrorMessage("8000F104", "eng") returns "You have
        // failed to load the module."; a null or all-space lang uses KOR.
        String language = StringUtil.isNull( lang ) ? defaultLanguage : lang.toUpperCase( );
        if ( messages == null || messages.isEmpty( ) ) {
            // The new instance is discarded; only its side effect of filling messages matters
            // here.
            new MultiLang( );
            JSONObject table = ( JSONObject ) messages.get( language );
            // A language other than KOR, ENG or JPN finds no table and yields null; a known
            // language with an unknown code also yields null.
            return table == null ? null : ( String ) table.get( errorCode );
        } else {
            JSONObject table = ( JSONObject ) messages.get( language );
            return table == null ? null : ( String ) table.get( errorCode );
        }
    }
    
}
