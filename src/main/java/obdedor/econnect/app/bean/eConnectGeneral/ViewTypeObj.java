/*
 * Pairs an Android View with its IConstant.WidgetViewType in two public, mutable fields that the
 * constructor sets.
 */
package obdedor.econnect.app.bean.eConnectGeneral;

import android.view.View;

import obdedor.econnect.app.generic.IConstant;

public class ViewTypeObj {

    public View cView;
    public IConstant.WidgetViewType viewType;

    public ViewTypeObj(View view, IConstant.WidgetViewType viewType) {
        this.cView = view;
        this.viewType = viewType;
    }

}
