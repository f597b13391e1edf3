/*
 * Connects LoginActivity's view fields to the views in its layout, looking each one up by resource
 * id and casting it to the field's type. It also sends clicks on the login button, the profile
 * picture and the new-login button to the activity's single onClick method. bind must run after
 * the activity's content view is set. unbind sets each of the twelve fields back to null.
 */
package obdedor.econnect.app.activity.approversActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import obdedor.econnect.app.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted description in each lookup names the field, and the method where there is one, that
   * the error reports when the layout lacks that id.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines first finds the view as a plain View and then casts it to the target
    // field's type, so a layout view of the wrong class fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.footer_text, "field 'footerText'");
    target.footerText = finder.castView(view, R.id.footer_text, "field 'footerText'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.EditText_Username, "field 'EditTextUsername'");
    target.EditTextUsername = finder.castView(view, R.id.EditText_Username, "field 'EditTextUsername'");
    view = finder.findRequiredView(source, R.id.EditText_Password, "field 'EditTextPassword'");
    target.EditTextPassword = finder.castView(view, R.id.EditText_Password, "field 'EditTextPassword'");
    view = finder.findRequiredView(source, R.id.btn_Login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_Login, "field 'btnLogin'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_pics, "field 'profilePics' and method 'onClick'");
    target.profilePics = finder.castView(view, R.id.profile_pics, "field 'profilePics'");
    // The profile picture gets the same handler as the buttons, and onClick tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_info_message, "field 'userInfoMessage'");
    target.userInfoMessage = finder.castView(view, R.id.user_info_message, "field 'userInfoMessage'");
    view = finder.findRequiredView(source, R.id.btn_new_login, "field 'btnNewLogin' and method 'onClick'");
    target.btnNewLogin = finder.castView(view, R.id.btn_new_login, "field 'btnNewLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LoginContent, "field 'LoginContent'");
    target.LoginContent = finder.castView(view, R.id.LoginContent, "field 'LoginContent'");
    view = finder.findRequiredView(source, R.id.RememberMe, "field 'RememberMe'");
    target.RememberMe = finder.castView(view, R.id.RememberMe, "field 'RememberMe'");
    view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    target.coordinatorLayout = finder.castView(view, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    view = finder.findRequiredView(source, R.id.rippleContent, "field 'rippleContent'");
    target.rippleContent = finder.castView(view, R.id.rippleContent, "field 'rippleContent'");
  }

  /**
   * Only the field references are cleared, while the click listeners set in bind stay attached to
   * the views.
   */
  @Override public void unbind(T target) {
    target.footerText = null;
    target.logo = null;
    target.EditTextUsername = null;
    target.EditTextPassword = null;
    target.btnLogin = null;
    target.profilePics = null;
    target.userInfoMessage = null;
    target.btnNewLogin = null;
    target.LoginContent = null;
    target.RememberMe = null;
    target.coordinatorLayout = null;
    target.rippleContent = null;
  }
}
