package app.launcher;

public final class StatusConstants {
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3_U = 3;
    public static final int CODE_3_I = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5_A = 5;
    public static final int CODE_5_U = 5;
    public static final int CODE_9 = 9;
    public static final int CODE_1000 = 1000;
    public static final int CODE_1001 = 1001;
    public static final int CODE_1002 = 1002;
    public static final int CODE_1003 = 1003;
    public static final int CODE_1004 = 1004;
    public static final int CODE_1005 = 1005;
    public static final int CODE_1006 = 1006;
    public static final int CODE_2000 = 2000;
    public static final int CODE_2001 = 2001;
    public static final int CODE_2002 = 2002;
    public static final int CODE_201 = 201;

    public static final String CONFIG_KEY_A = TextDecoder.decodeText("");
    public static final String CONFIG_KEY_B = LabelDecoder.decodeLabel("");
    public static final String CONFIG_KEY_B2 = TextDecoder.decodeText("");
    public static final String CONFIG_KEY_C = LabelDecoder.decodeLabel("");
    public static final String CONFIG_KEY_D = LabelDecoder.decodeLabel("");
    public static final String CONFIG_KEY_E = TextDecoder.decodeText("");
    public static final String CONFIG_KEY_F = LabelDecoder.decodeLabel("");
    public static final String CONFIG_KEY_F2 = TextDecoder.decodeText("");
    public static final String CONFIG_KEY_H = TextDecoder.decodeText("");
    public static final String CONFIG_KEY_I = LabelDecoder.decodeLabel("");
    public static final String CONFIG_KEY_J = TextDecoder.decodeText("");
    public static final String CONFIG_KEY_K = TextDecoder.decodeText("");
    public static final String CONFIG_KEY_K2 = LabelDecoder.decodeLabel("");
    public static final String CONFIG_KEY_L = TextDecoder.decodeText("");
    public static final String CONFIG_KEY_M = LabelDecoder.decodeLabel("");
    public static final String CONFIG_KEY_N = LabelDecoder.decodeLabel("");
    public static final String CONFIG_KEY_N2 = LabelDecoder.decodeLabel("");
    public static final String CONFIG_KEY_O = TextDecoder.decodeText("");
    public static final String CONFIG_KEY_P = LabelDecoder.decodeLabel("");
    public static final String CONFIG_KEY_P2 = TextDecoder.decodeText("");
    public static final String CONFIG_KEY_R = LabelDecoder.decodeLabel("");
    public static final String CONFIG_KEY_R2 = TextDecoder.decodeText("");
    public static final String CONFIG_KEY_S = TextDecoder.decodeText("");
    public static final String CONFIG_KEY_S2 = LabelDecoder.decodeLabel("");
    public static final String CONFIG_KEY_T = TextDecoder.decodeText("");
    public static final String CONFIG_KEY_T2 = LabelDecoder.decodeLabel("");
    public static final String CONFIG_KEY_V = TextDecoder.decodeText("");
    public static final String CONFIG_KEY_V2 = LabelDecoder.decodeLabel("");
    public static final String CONFIG_KEY_W = TextDecoder.decodeText("");
    public static final String CONFIG_KEY_X = TextDecoder.decodeText("");
    public static final String CONFIG_KEY_Z = LabelDecoder.decodeLabel("");
    public static final String CONFIG_KEY_Z2 = LabelDecoder.decodeLabel("");

    public StatusConstants() {
    }
}
