/*
 * Feeds a RecyclerView of dashboard tiles, one per Detail, through data binding on
 * PendingLeaveRequestViewHolder. The constructor loads the dashboard_drawables typed array once.
 * At bind time, each Detail's request type picks its icon from that array and its count decides
 * visibility. Both values are written back into the Detail before it is bound with the count
 * string, the count ceiling and the font paths.
 */
package obdedor.econnect.app.adapter.approversAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import obdedor.econnect.app.BR;
import obdedor.econnect.app.R;
import obdedor.econnect.app.bean.eConnectApprovalResponse.user.dashboard.Detail;
import obdedor.econnect.app.generic.IConstant;
import obdedor.econnect.app.holder.approversHolder.PendingLeaveRequestViewHolder;
import obdedor.econnect.app.utils.CommonUtil;

import java.util.ArrayList;

public class DashboardAdapter extends RecyclerView.Adapter<PendingLeaveRequestViewHolder> {
    private Context mContext;
    private ArrayList<Detail> dashboardDataList;
    /**
     * Icon resource ids, indexed by request type minus one; loaded in the constructor and read on
     * every bind.
     */
    TypedArray dashboardImages;

    public DashboardAdapter(Context context, ArrayList<Detail> DataSet) {
        dashboardDataList = DataSet;
        mContext = context;
        dashboardImages = mContext.getResources().obtainTypedArray(R.array.dashboard_drawables);
    }

    @Override
    public PendingLeaveRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dashboard_child, parent, false);
        // On small screens each tile gets a fixed 160 by 180 size. LinearLayout.LayoutParams takes
        // pixels, so these are raw pixels, not dp.
        if (CommonUtil.isSmallScreen(mContext)) {
            v.setLayoutParams(new LinearLayout.LayoutParams(160, 180));
        }
        return new PendingLeaveRequestViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PendingLeaveRequestViewHolder holder, int position) {
        try {
            Detail dashboardDetail = dashboardDataList.get(position);
            // Request types start at 1, so type 1 reads index 0 and type 3 reads index 2. If that
            // entry is not a resource, the default 0 is stored as the icon.
            dashboardDetail.setDashboardIcons(dashboardImages.getResourceId(dashboardDetail.getRequestType() - 1, 0));
            // The count is shown only when it is above zero, so a count of 0 sets visibility to
            // false.
            dashboardDetail.setVisibility(dashboardDetail.getCount() > 0);
            setDataBindings(holder, dashboardDetail);
        } catch (Exception e) {
            // Failures are only logged; if one happens before setDataBindings, the holder is not
            // rebound for this position.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dashboardDataList.size();
    }

    private void setDataBindings(PendingLeaveRequestViewHolder holder, Detail dashboardDetail) {
        // The BR ids are data-binding variable ids, so they must match the ids generated for
        // the tile layout. fontLight and fontRegular carry the light and regular font paths.
        holder.getBinding().setVariable(BR.dashboardDetails, dashboardDetail);
        holder.getBinding().setVariable(BR.count_plus, mContext.getString(R.string.notificaiton_count));
        // COUNT_CEILING (99) is passed as a fixed cap value alongside the notification count string.
        holder.getBinding().setVariable(BR.count_ceiling, IConstant.COUNT_CEILING);
        holder.getBinding().setVariable(BR.fontLight, IConstant.FONT_ROBOTO_LIGHT);
        holder.getBinding().setVariable(BR.fontRegular, IConstant.FONT_ROBOTO_REGULAR);
        // Applies the variables immediately instead of on the next frame, so the tile is drawn
        // with this position's data straight away.
        holder.getBinding().executePendingBindings();
    }
}
