/*
 * Three shared constants, with codes 1001 to 1003, each paired with its message. The constructor
 * copies the code and message into a second pair of fields, so code always equals errorCode and
 * message always equals errorMsg.
 */
package unnamed;

/**
 * The Midas SDK's error codes, each with its message (read under both pairs of names).
 */
public class AdErrorCode {
    public static final AdErrorCode BUSINESS_AD_NO_AD_TYPE = new AdErrorCode(1001, "广告位没有对应的广告类型");
    public static final AdErrorCode AD_SHOW_FAILED = new AdErrorCode(1002, "广告展示失败");
    public static final AdErrorCode AD_TUI_A_LOAD_ERROR = new AdErrorCode(1003, "推啊广告加载失败");

    public final int code;
    public final String message;
    public final int errorCode;
    public final String errorMsg;

    public AdErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
        this.errorCode = code;
        this.errorMsg = message;
    }
}
