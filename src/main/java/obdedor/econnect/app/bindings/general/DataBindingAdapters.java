package obdedor.econnect.app.bindings.general;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.StringSignature;

import obdedor.econnect.app.R;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.utils.CircleTransform;
import obdedor.econnect.app.utils.CommonUtil;

import java.util.UUID;

/**
 * Common binding adapters used to set data to views through data binding layouts
 */
public class DataBindingAdapters {

    /**
     * set image with resourceid through data binding
     *
     * @param imageView
     * @param resource
     */
    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView imageView, int resource) {
        // An id of 0 leaves the view with no drawable.
        imageView.setImageResource(resource);
    }

    /**
     * get image from url and set image to imageview
     *
     * @param view
     * @param url
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(final ImageView view, final String url) {

        // The url argument is appended as-is. When it is null the result ends in "null" and still
        // passes the check below.
        String fullUrl = IConstant.PROFILE_BASE_URL + url;
        // The fixed https prefix means both checks always pass, so every binding starts a load.
        if (fullUrl.length() > 0 && (URLUtil.isHttpUrl(fullUrl) || URLUtil.isHttpsUrl(fullUrl))) {

            // A fresh random signature makes each load's cache key unique. Every rebind fetches
            // the picture again even with DiskCacheStrategy.ALL, so a changed picture behind the
            // same URL is always shown.
            Glide.with(view.getContext())
                    .load(fullUrl)
                    .asBitmap()
                    .centerCrop()
                    .dontAnimate()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.profile)
                    .placeholder(R.drawable.profile)
                    .transform(new CircleTransform(view.getContext()))
                    .into(new BitmapImageViewTarget(view) {
                        // Runs only once the transformed bitmap is ready; the placeholder and
                        // error drawables do not pass through here.
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The bitmap is scaled after the circle transform and just before it
                            // is shown.
                            resource = CommonUtil.scaleImage(resource, this.view.getContext());
                            super.setResource(resource);
                        }
                    });
        }
    }

    /**
     * set font type for TextView
     *
     * @param textView
     * @param fontName
     */
    @BindingAdapter("fontFace")
    public static void setFont(TextView textView, String fontName) {
        // EditText and Button are TextViews. Data binding picks the most specific overload, and
        // all three do the same thing.
        textView.setTypeface(CommonUtil.getTypeface(fontName));
    }

    /**
     * set font type for EditText
     *
     * @param mEditText
     * @param fontName
     */
    @BindingAdapter("fontFace")
    public static void setFont(EditText mEditText, String fontName) {
        mEditText.setTypeface(CommonUtil.getTypeface(fontName));
    }

    /**
     * set font type for Button
     *
     * @param button
     * @param fontName
     */
    @BindingAdapter("fontFace")
    public static void setFont(Button button, String fontName) {
        button.setTypeface(CommonUtil.getTypeface(fontName));
    }

    /**
     * set object to tag
     *
     * @param view
     * @param object
     */
    @BindingAdapter("getObjectFromLine")
    public static void setTagObject(View view, Object object) {
        // Overwrites any plain tag already set. Keyed tags, including data binding's own root tag,
        // are left alone.
        view.setTag(object);
    }

}
