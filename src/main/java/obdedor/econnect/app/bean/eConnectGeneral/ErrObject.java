package obdedor.econnect.app.bean.eConnectGeneral;

/**
 * Error details handed to ErrorHandler: a response code, HTTP status or 0, plus a message.
 */
public class ErrObject {

    private int errorCode;
    private String errorMsg;

    /**
     * Neither argument is checked: a null message is kept as is, and the code may be 0.
     */
    public ErrObject(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
