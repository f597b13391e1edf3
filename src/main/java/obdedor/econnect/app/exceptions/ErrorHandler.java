/*
 * Turns failed server replies into messages for the user. ResponseErrorHandler handles error codes
 * carried in a reply body. ConnectionErrorHandler maps an HTTP status, or the NETWORK_ERR marker,
 * to a fixed string resource. Both are stateless and show their result as a long toast. If
 * anything throws while doing so, they fall back to the generic alert_error text.
 */
package obdedor.econnect.app.exceptions;

import android.app.Activity;
import android.content.Context;

import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectGeneral.ErrObject;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.CustomDialog;

public class ErrorHandler {

    public static void ResponseErrorHandler(Context ctx, ErrObject exceptionObj) {
        try {
            int errorCode = exceptionObj.getErrorCode();
            String errorMsg = exceptionObj.getErrorMsg();

            // Only the token-expiry code (103) opens the confirmation dialog. In that case ctx
            // must be an Activity; otherwise the cast throws and the catch below shows alert_error
            // instead.
            if (errorCode == IConstant.ResponseCode.AUTH_TOKEN_EXPIRED.getValue()) {
                CustomDialog.userExpiresConfirmationDialog((Activity) ctx, errorMsg);
            } else {
                CommonUtil.showLongToast(ctx, errorMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtil.showLongToast(ctx, ctx.getString(R.string.alert_error));
        }
    }

    public static void ConnectionErrorHandler(Context ctx, ErrObject exceptionObj) {
        try {
            String errorMsg;
            int errorCode = exceptionObj.getErrorCode();

            // The order matters: 401 is tested before the 400–499 client range so it gets its own
            // message. The ranges are half-open, so 404 gives err_client, 500 gives err_server and
            // 302 falls through to err_unexpected.
            if (errorCode == IConstant.NETWORK_ERR) {
                errorMsg = ctx.getString(R.string.err_network);
            } else if (errorCode == IConstant.UNAUTHORIZED_ERR) {
                errorMsg = ctx.getString(R.string.err_Unauthentication);
            } else if (errorCode >= IConstant.CLIENT_ERR_START && errorCode < IConstant.CLIENT_ERR_END) {
                errorMsg = ctx.getString(R.string.err_client);
            } else if (errorCode >= IConstant.SERVER_ERR_START && errorCode < IConstant.SERVER_ERR_END) {
                errorMsg = ctx.getString(R.string.err_server);
            } else {
                errorMsg = ctx.getString(R.string.err_unexpected);
            }

            CommonUtil.showLongToast(ctx, errorMsg);

        } catch (Exception e) {
            e.printStackTrace();
            CommonUtil.showLongToast(ctx, ctx.getString(R.string.alert_error));
        }
    }
}
