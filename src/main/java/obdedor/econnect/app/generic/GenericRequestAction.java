/*
 * Sends one approve, reject or refer-back action on a pending request and tells the rest of the
 * app when the server accepts it. The constructor stores the request data and starts the work
 * itself: it either calls ActionProcess at once or first opens RemarksDialog, whose OK or Enter
 * handler calls ActionProcess later. ActionProcess builds the SetRequestAction body from the
 * shared fields and hands it to OnRequestAction, which posts it asynchronously. On an accepted
 * reply, BroadCastTheResponse sends a local broadcast named after broadcastType. All state lives
 * in instance fields, so remarksDetails must be set before ActionProcess runs.
 */
package obdedor.econnect.app.generic;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalRequest.general.SetRequestAction;
import obdedor.econnect.app.bean.eConnectApprovalResponse.general.UserResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.bean.eConnectGeneral.ErrObject;
import obdedor.econnect.app.exceptions.ErrorHandler;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.webservice.HttpAPI;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenericRequestAction {
    Context ctx;
    HttpAPI httpRequest;
    SetRequestAction setRequestAction;
    UserInfo userInfo;
    UserResponse userResponse;
    /**
     * broadcastType is kept as the decimal text of the int passed in, so 3 becomes "3", because it
     * is used directly as the broadcast action string.
     */
    String Url, remarksDetails, broadcastType;
    int requestId, actionType, requestType;
    /**
     * Set in the constructor when broadcastType is odd; in BroadcastRequestId the odd values are
     * the *_LIST entries.
     */
    boolean isQuickAction = false;

    public GenericRequestAction(Context ctx, String url, UserInfo userInfo, int broadcastType,
                                int requestType, int actionType, int requestId) {
        this.ctx = ctx;
        this.Url = url;
        this.userInfo = userInfo;
        this.broadcastType = String.valueOf(broadcastType);
        this.requestType = requestType;
        this.actionType = actionType;
        this.requestId = requestId;
        httpRequest = HttpAPI.getInstance();
        remarksDetails = "";

        // An odd broadcastType means a quick action, e.g. 5 % 2 = 1. A negative odd value gives -1
        // here and also counts as quick.
        if (broadcastType % 2 != 0) {
            isQuickAction = true;
        }

        // Approvals never ask for remarks, and reject or refer-back asks only when it is not a
        // quick action; on the other paths remarksDetails stays the empty string. Because the
        // request starts inside the constructor, every field it reads must be assigned above this
        // point.
        if (actionType == IConstant.RequestActionType.APPROVE.getValue()) {
            ActionProcess();
        } else {
            if (isQuickAction) {
                ActionProcess();
            } else {
                RemarksDialog();
            }
        }
    }

    /**
     * Shows the progress dialog, then enqueues the call so the reply arrives later on the
     * callback; each exit path below hides the dialog again.
     */
    public void OnRequestAction() {
        try {
            CommonUtil.ShowProcessDialog(ctx, true);

            Call<UserResponse> requestActionCall = httpRequest.getEConnectAPIService().
                    OnRequestAction(Url, setRequestAction);

            requestActionCall.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    try {
                        Log.d("Code", "" + response.code());
                        int resCode = response.code();

                        // There are two levels of checks. First the HTTP status must be 2xx. Then
                        // the body's own responseCode must be SUCCESS (100) or USER_ALERT_2 (102)
                        // before the server message is shown and the broadcast sent. Any other
                        // body code, such as 103, goes to ResponseErrorHandler.
                        if (resCode >= IConstant.SUCCESS_START && resCode < IConstant.SUCCESS_END) {
                            userResponse = response.body();

                            Log.d("Generic : ", "Response: " +
                                    httpRequest.setObjectToJSON(userResponse, null));

                            // A 2xx reply with no body shows nothing and sends no broadcast; only
                            // the progress dialog is closed.
                            if (userResponse != null) {
                                Log.d("data Message", "" + response.message());
                                Log.d("data Body", "" + response.body().toString());

                                int responseCode = userResponse.getResponseCode();
                                if (responseCode == IConstant.ResponseCode.SUCCESS.getValue()
                                        || responseCode == IConstant.ResponseCode.USER_ALERT_2.getValue()) {

                                    CommonUtil.showLongToast(ctx, userResponse.getResponseMessage());
                                    BroadCastTheResponse();
                                } else {
                                    ErrorHandler.ResponseErrorHandler(ctx, new ErrObject(responseCode,
                                            userResponse.getResponseMessage()));

                                    Log.d("ResponseCode", "" + responseCode);
                                    Log.d("ResponseMsg", "" + userResponse.getResponseMessage());
                                }
                            }
                        } else {
                            // A non-2xx reply passes its HTTP code itself, e.g. 503, so
                            // ConnectionErrorHandler picks the server-error text.
                            ErrorHandler.ConnectionErrorHandler(ctx, new ErrObject(resCode, response.message()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // This sits after the try/catch so the progress dialog is hidden even when
                    // handling the reply throws.
                    CommonUtil.ShowProcessDialog(ctx, false);
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    CommonUtil.ShowProcessDialog(ctx, false);

                    // Retrofit reports lost connections and timeouts as IOException. Mapping them
                    // to NETWORK_ERR (0) makes ConnectionErrorHandler show err_network.
                    if (t instanceof IOException) {
                        Log.d("Error", "Network Error");
                        ErrorHandler.ConnectionErrorHandler(ctx, new ErrObject(IConstant.NETWORK_ERR, t.getMessage()));
                    } else {
                        t.printStackTrace();
                        CommonUtil.showLongToast(ctx, ctx.getResources().getString(R.string.alert_error));
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            CommonUtil.ShowProcessDialog(ctx, false);
        }
    }

    /**
     * Opens a non-cancelable remarks prompt. Its only exits are OK, Enter/Done and Cancel, and
     * Cancel dismisses without sending anything.
     */
    public void RemarksDialog() {
        final Dialog remarksDialog = new Dialog(ctx, R.style.econnectDialog);
        remarksDialog.setCancelable(false);
        remarksDialog.setContentView(R.layout.remarks_dialog);

        TextView dialog_title = (TextView) remarksDialog.findViewById(R.id.dialog_title);
        final EditText editRemarks = (EditText) remarksDialog.findViewById(R.id.edit_remarks);
        Button btnCancel = (Button) remarksDialog.findViewById(R.id.dialog_cancel);
        Button btnOk = (Button) remarksDialog.findViewById(R.id.dialog_ok);

        dialog_title.setTypeface(CommonUtil.getRobotoRegular(ctx));
        editRemarks.setTypeface(CommonUtil.getRobotoRegular(ctx));
        btnCancel.setTypeface(CommonUtil.getRobotoRegular(ctx));
        btnOk.setTypeface(CommonUtil.getRobotoRegular(ctx));

        dialog_title.setText(Html.fromHtml(ctx.getString(R.string.dialog_title)));

        remarksDialog.show();

        // showSoftInput targets the focused field, so the EditText is focused first.
        editRemarks.requestFocus();

        InputMethodManager inputMethodManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);

        inputMethodManager.showSoftInput(editRemarks, InputMethodManager.SHOW_IMPLICIT);

        editRemarks.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Accepts either a hardware Enter key event or the IME Done action. Returning
                // false leaves the rest of the key handling to the view.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    remarksDetails = editRemarks.getText().toString();
                    ActionProcess();

                    remarksDialog.dismiss();
                }
                return false;
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The text is stored in the shared field before ActionProcess reads it. If
                    // ActionProcess throws, for example on a bad id, the error is caught so the
                    // dialog still closes.
                    remarksDetails = editRemarks.getText().toString();
                    ActionProcess();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                remarksDialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                remarksDialog.dismiss();
            }
        });
    }

    /**
     * User and employee ids are held as strings in UserInfo and parsed here. A non-numeric id
     * throws NumberFormatException before any request is made.
     */
    public void ActionProcess() {
        setRequestAction = new SetRequestAction(requestId, Integer.parseInt(userInfo.getUserId()),
                Integer.parseInt(userInfo.getEmpId()), userInfo.getAuthToken(),
                remarksDetails, requestType, actionType);

        // The request carries the auth token, so only the request id is logged
        Log.d("Generic : ", "Action Process: " + requestId);

        OnRequestAction();
    }

    public void BroadCastTheResponse() {
        // Receivers must register for the same action text, e.g. "1", with LocalBroadcastManager
        // and read the request id from the RequestId extra.
        Intent intent = new Intent(broadcastType);
        intent.putExtra(IConstant.BROADCAST_INTENT_VAR, requestId);
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
    }
}
