/*
 * Signs a user in, either from typed credentials or, once remember_me is stored, by tapping the
 * profile picture to resubmit the saved username and password. onCreate sets the data-bound
 * layout, then initialize binds views and gets the preference store and HTTP client, and only then
 * does process fill the footer and fonts and choose which panel to show. Every login goes through
 * CallLoginService, which validates, hides the keypad and sends an asynchronous request. On a
 * usable reply, the token, credentials and serialized response are saved, the push token is
 * registered through saveUserToken, and the dashboard opens.
 */
package obdedor.econnect.app.activity.approversActivity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import obdedor.econnect.app.R;
import obdedor.econnect.app.application.eConnectController;
import obdedor.econnect.app.bean.eConnectApprovalRequest.user.general.SaveUserTokenRequest;
import obdedor.econnect.app.bean.eConnectApprovalRequest.user.general.UserLoginRequest;
import obdedor.econnect.app.bean.eConnectApprovalResponse.general.UserResponse;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserInfo;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.general.UserLoginResponse;
import obdedor.econnect.app.bean.eConnectGeneral.ErrObject;
import obdedor.econnect.app.databinding.ActivityLoginBinding;
import obdedor.econnect.app.exceptions.ErrorHandler;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.utils.CommonUtil;
import obdedor.econnect.app.utils.PreferenceManager;
import obdedor.econnect.app.utils.ValidationsUtil;
import obdedor.econnect.app.webservice.HttpAPI;
import obdedor.econnect.app.widgets.PasswordEditText;
import obdedor.econnect.app.widgets.RippleBackground;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    //region Variables

    @Bind(R.id.footer_text)
    TextView footerText;
    @Bind(R.id.logo)
    ImageView logo;
    @Bind(R.id.EditText_Username)
    EditText EditTextUsername;
    @Bind(R.id.EditText_Password)
    PasswordEditText EditTextPassword;
    @Bind(R.id.btn_Login)
    Button btnLogin;
    @Bind(R.id.profile_pics)
    ImageView profilePics;
    @Bind(R.id.user_info_message)
    TextView userInfoMessage;
    @Bind(R.id.btn_new_login)
    Button btnNewLogin;
    @Bind(R.id.LoginContent)
    LinearLayout LoginContent;
    @Bind(R.id.RememberMe)
    LinearLayout RememberMe;
    @Bind(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @Bind(R.id.rippleContent)
    RippleBackground rippleContent;
    /**
     * Read from the remember_me preference, with false as the default, so a first launch shows the
     * typed-login panel.
     */
    Boolean isRememberMe;
    Context LoginCtx;
    PreferenceManager preferenceManager;
    HttpAPI httpRequest;
    UserLoginResponse userLoginData;
    UserResponse saveUserTokenData;
    /**
     * These are captured when the request is sent and reused in the success callback, so the
     * stored credentials are exactly the ones submitted even if the fields are edited while the
     * call is in flight.
     */
    String Username,Password;
    //Binding
    ActivityLoginBinding loginBinding;

    //endregion

    //region Override Method and Initialize
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set here before initialize calls ButterKnife.bind, because the
        // bound views are looked up in this content.
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        initialize();
        process();
    }

    private void process() {
        footerText.setText(Html.fromHtml(getString(R.string.login_footer_text)));
        setLayoutTypeface();
        ShowUsersView();
    }

    /**
     * Exactly one of the two panels is visible after this runs. The password listener is attached
     * in both cases, since the form can still be shown later through the new-login button.
     */
    private void ShowUsersView() {
        isRememberMe = preferenceManager.getBooleanValue("remember_me", false);
        if(isRememberMe) {
            LoginContent.setVisibility(View.GONE);
            RememberMe.setVisibility(View.VISIBLE);
            LoadRememberMeContent();
        }else{
            RememberMe.setVisibility(View.GONE);
            LoginContent.setVisibility(View.VISIBLE);
        }

        EditTextPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both a hardware Enter key-down and the keyboard's Done action submit. Checking
                // ACTION_DOWN keeps the key-up of the same press from submitting a second time.
                if((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || (actionId == EditorInfo.IME_ACTION_DONE)){
                    CallLoginService();
                }
                // Returning false leaves the event unconsumed, so the default handling of the
                // action still runs after the login starts.
                return false;
            }
        });

    }

    private void LoadRememberMeContent() {
        // The bound user is set only when a stored user object is found; otherwise the layout
        // keeps its unset binding, but the ripple animation still starts.
        UserInfo userInfo = new eConnectController().getUserObject(preferenceManager);
        if(userInfo != null){
            loginBinding.setUser(userInfo);
        }
        rippleContent.startRippleAnimation();
    }

    private void initialize() {
        LoginCtx = LoginActivity.this;
        ButterKnife.bind(this);
        preferenceManager = CommonUtil.getPreferencesInstance(LoginCtx);
        httpRequest = HttpAPI.getInstance();
    }
    //endregion

    //region Button Click
    @OnClick({R.id.btn_Login, R.id.profile_pics, R.id.btn_new_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_Login:
                CallLoginService();
                break;
            case R.id.profile_pics:
                // Stored credentials default to empty strings, and the validation step in
                // CallLoginService decides whether the login goes ahead.
                EditTextUsername.setText(preferenceManager.getValue("username", ""));
                EditTextPassword.setText(preferenceManager.getValue("password", ""));
                CallLoginService();
                break;
            case R.id.btn_new_login:
                // The push token belongs to the device, not to the user, so it outlives the clear.
                String fcmToken = preferenceManager.getValue("fcmtoken", "");
                // The token is read before the store is cleared and written back afterwards, so
                // the order of these three lines matters. The panels are switched here directly,
                // because ShowUsersView only runs at creation.
                preferenceManager.clear();
                preferenceManager.setValue("fcmtoken", fcmToken);
                RememberMe.setVisibility(View.GONE);
                LoginContent.setVisibility(View.VISIBLE);
                break;
        }
    }

    //endregion

    //region Login Service Call
    public void CallLoginService(){
        if (LoginValidations()) {
            CommonUtil.hideKeyPad(LoginCtx);
            LoginServiceCall();
        }
    }

    public boolean LoginValidations() {
        // The && short-circuits, so when both fields fail, only the username problem is reported.
        return ValidationsUtil.hasText(EditTextUsername, coordinatorLayout,LoginCtx) &&
                 ValidationsUtil.hasText(EditTextPassword, coordinatorLayout,LoginCtx);
    }

    private void LoginServiceCall() {
        try {
            // The progress dialog is shown first. Each exit path (response, failure, and the catch
            // below) hides it again.
            CommonUtil.ShowProcessDialog(LoginCtx, true);
            Username = EditTextUsername.getText().toString();
            Password = EditTextPassword.getText().toString();
            UserLoginRequest eConnectLoginRequest = new UserLoginRequest(
                    Username,
                    Password,
                    CommonUtil.getDeviceType(LoginCtx),
                    "Android-RegId-Temp",
                    CommonUtil.getDeviceUDID(LoginCtx));
            Call<UserLoginResponse> eConnectLoginCall = httpRequest.getEConnectAPIService().getUserLogin(eConnectLoginRequest);
            eConnectLoginCall.enqueue(new Callback<UserLoginResponse>() {
                @Override
                public void onResponse(Call<UserLoginResponse> call, Response<UserLoginResponse> response) {
                    try {
                        CommonUtil.ShowProcessDialog(LoginCtx, false);
                        Log.d("Code", response.code() + "");
                        // Only HTTP codes from SUCCESS_START inclusive up to SUCCESS_END exclusive
                        // reach body parsing; any other code goes to the connection error handler.
                        if (response.code() >= IConstant.SUCCESS_START && response.code() < IConstant.SUCCESS_END) {
                            userLoginData = response.body();
                            // A null body with a success code does nothing further: the dialog is
                            // already hidden and no message is shown.
                            if (userLoginData != null) {
                                // The HTTP call can succeed while the server still rejects the
                                // login, so the response code inside the body is checked
                                // separately.
                                if (userLoginData.getResponseCode() == IConstant.ResponseCode.SUCCESS.getValue()) {
                                    UserInfo userInfo = userLoginData.getUserInfo();
                                    if (userInfo != null) {
                                        // A token must have more than one character after
                                        // trimming; for example, " a " trims to "a" of length 1
                                        // and shows the data-unavailable toast. A null token would
                                        // throw here and be caught below with the generic alert.
                                        if(userInfo.getAuthToken().trim().length() > 1) {
                                            preferenceManager.setValue("auth_token", userInfo.getAuthToken());
                                            preferenceManager.setBooleanValue("remember_me", true);
                                            preferenceManager.setValue("username",Username);
                                            preferenceManager.setValue("password",Password);
                                            // The whole login response, not just the user info, is
                                            // serialized and stored under user_obj.
                                            String conJSON = httpRequest.setObjectToJSON(userLoginData,null);
                                            preferenceManager.setValue("user_obj",conJSON);
                                            // The token request is queued before the activity
                                            // finishes; the activity then closes and the dashboard
                                            // opens.
                                            saveUserToken(userInfo.getEmpId());
                                            finish();
                                            startActivity(new Intent(LoginActivity.this, DashboardActivity.class));
                                        } else {
                                            CommonUtil.showLongToast(LoginCtx, getResources().getString(R.string.login_data_unavilable));
                                        }
                                    } else {
                                        CommonUtil.showLongToast(LoginCtx, getResources().getString(R.string.login_data_unavilable));
                                    }
                                } else {
                                    // A server-reported failure is routed to the response error
                                    // handler, unlike the HTTP-level failure below, which goes to
                                    // the connection error handler.
                                    ErrorHandler.ResponseErrorHandler(LoginCtx, new ErrObject(userLoginData.getResponseCode(), userLoginData.getResponseMessage()));
                                    Log.d("ResponseCode", userLoginData.getResponseCode() + "");
                                    Log.d("ResponseMsg", userLoginData.getResponseMessage() + "");
                                }
                            }
                        } else {
                            ErrorHandler.ConnectionErrorHandler(LoginCtx, new ErrObject(response.code(), response.message()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CommonUtil.showLongToast(LoginCtx, getResources().getString(R.string.alert_error));
                    }
                }

                @Override
                public void onFailure(Call<UserLoginResponse> call, Throwable t) {
                    CommonUtil.ShowProcessDialog(LoginCtx, false);
                    // An IOException marks a network failure and is reported as NETWORK_ERR; any
                    // other throwable only gets the generic alert.
                    if (t instanceof IOException) {
                        Log.d("Error", "Network Error");
                        ErrorHandler.ConnectionErrorHandler(LoginCtx, new ErrObject(IConstant.NETWORK_ERR, t.getMessage()));
                    } else {
                        t.printStackTrace();
                        CommonUtil.showLongToast(LoginCtx, getResources().getString(R.string.alert_error));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtil.ShowProcessDialog(LoginCtx, false);
            CommonUtil.showLongToast(LoginCtx, getResources().getString(R.string.alert_error));
        }
    }
    //endregion

    //region Save User Token
    private void saveUserToken(String empid) {
        try {
            // The same progress dialog is reopened, and each callback path and the catch close it.
            CommonUtil.ShowProcessDialog(LoginCtx, true);
            String token = preferenceManager.getValue("fcmtoken","");
            SaveUserTokenRequest eConnectSaveUserTokenRequest = new SaveUserTokenRequest(
                    empid,
                    token,
                    CommonUtil.getDeviceType(LoginCtx)
            );

            Log.d("-->","Empid="+empid);
            Log.d("-->","Device="+CommonUtil.getDeviceType(LoginCtx));
            Call<UserResponse> eConnectSaveUserTokenCall = httpRequest.getEConnectAPIService().getSaveUserToken(eConnectSaveUserTokenRequest);
            eConnectSaveUserTokenCall.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    try {
                        CommonUtil.ShowProcessDialog(LoginCtx, false);
                        Log.d("Code", response.code() + "");
                        if (response.code() >= IConstant.SUCCESS_START && response.code() < IConstant.SUCCESS_END) {
                            saveUserTokenData = response.body();
                            if (saveUserTokenData != null) {
                                if (saveUserTokenData.getResponseCode() == IConstant.ResponseCode.SUCCESS.getValue()) {
                                    String conJSON = httpRequest.setObjectToJSON(saveUserTokenData,null);
                                    Log.d("SaveUserToken","SaveUserTokenData: "+conJSON);
                                } else {
                                    ErrorHandler.ResponseErrorHandler(LoginCtx, new ErrObject(saveUserTokenData.getResponseCode(), saveUserTokenData.getResponseMessage()));
                                    Log.d("ResponseCode", saveUserTokenData.getResponseCode() + "");
                                    Log.d("ResponseMsg", saveUserTokenData.getResponseMessage() + "");
                                }
                            }
                        } else {
                            ErrorHandler.ConnectionErrorHandler(LoginCtx, new ErrObject(response.code(), response.message()));
                        }
                    } catch (Exception e) {
                        // Unlike the login callback, a parsing exception here is only printed and
                        // no toast is shown.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    CommonUtil.ShowProcessDialog(LoginCtx, false);
                    if (t instanceof IOException) {
                        Log.d("Error", "Network Error");
                        ErrorHandler.ConnectionErrorHandler(LoginCtx, new ErrObject(IConstant.NETWORK_ERR, t.getMessage()));
                    } else {
                        // A non-network failure is only printed, so the user sees nothing.
                        t.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtil.ShowProcessDialog(LoginCtx, false);
            CommonUtil.showLongToast(LoginCtx, getResources().getString(R.string.alert_error));
        }
    }
    //endregion

    //region LayoutTypeface
    private void setLayoutTypeface() {
        // The font constants are handed to the layout's binding variables, which apply them to its
        // text views.
        loginBinding.setFontLight(IConstant.FONT_ROBOTO_LIGHT);
        loginBinding.setFontRegular(IConstant.FONT_ROBOTO_REGULAR);
    }
    //endregion
}
