/*
 * Shows book sources as a collapsible tree: each TreeSourceBean becomes a header row, followed by
 * one row per source name when the group is expanded and has sources. getItemCount flattens the
 * groups into displayNames, and getItemViewType, onBindViewHolder and the click handlers then read
 * that list by position. The list is therefore only current after RecyclerView has asked for the
 * count. Tapping a header's check icon makes it the selected group and reports it to the
 * SourceGroupListener, while tapping elsewhere on the header toggles expansion. Both taps refresh
 * the whole list, which rebuilds displayNames.
 */
package uni.UNIDF2211E.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ConfigUtils;

import uni.UNIDF2211E.data.bean.TreeSourceBean;
import uni.UNIDF2211E.data.entities.BookSource;

public class SourceGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<TreeSourceBean> beans = new ArrayList<>();//分组数据
    public Activity activity;
    /**
     * Holds the flattened row labels and is rebuilt on every getItemCount call; index i holds the
     * text for adapter position i.
     */
    public ArrayList displayNames = new ArrayList();//显示的数据
    public SourceGroupListener listener;
    /**
     * Names the group whose check icon is drawn as checked. It must be non-null once a header is
     * bound, because binding may call equals on it. The value 全部 marks every header as checked.
     */
    public String selectedGroup;

    public SourceGroupAdapter(Activity activity, List<TreeSourceBean> beans, String selectedGroup) {
        this.activity = activity;
        this.beans = beans;
        this.selectedGroup = selectedGroup;
    }


    @Override
    public int getItemCount() {
        // Walks the groups in order, counting one row per header plus one per source for expanded,
        // non-empty groups, and records each row's label. Example: group A expanded with three
        // sources and group B collapsed give 4 + 1 = 5 rows, with labels A, s1, s2, s3, B.
        int itemSize = 0;
        displayNames.clear();
        for (TreeSourceBean bean : beans) {
            if (bean.getBookSourceList() != null && bean.getBookSourceList().size() > 0 && bean.isExpand()) {
                itemSize += bean.getBookSourceList().size() + 1;   //当前这一组的数量+1
                displayNames.add(bean.getGroups());
                for (BookSource bookSource : bean.getBookSourceList()) {
                    displayNames.add(bookSource.getBookSourceName());
                }
            } else {
                // A collapsed group, or one whose source list is null or empty, adds only its
                // header row.
                itemSize += 1;  // 只加上头部
                displayNames.add(bean.getGroups());
            }
        }
        return itemSize;

    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a header and 1 is a source row. The match is by text alone, so a source whose
        // name equals any group's name is also typed 0.
        for (TreeSourceBean bean : beans) {        //判断是分组还是内容，与分组名相同的显示分组view，否则显示内容view
            if (bean.getGroups().equals(displayNames.get(position))) {
                return 0;
            }
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;

            // Padding is in dp as left, top, right, bottom. The first row gets 38 on top and the
            // last row 38 at the bottom, giving the list extra space at its ends; all other edges
            // get 10. With a single row, only the first-row branch applies.
            if (position == 0) {
                holder.itemView.setPadding(ConfigUtils.dpToPx(activity, 27.0), ConfigUtils.dpToPx(activity, 38.0), ConfigUtils.dpToPx(activity, 27.0), ConfigUtils.dpToPx(activity, 10.0));
            } else if (position == (displayNames.size() - 1)) {
                holder.itemView.setPadding(ConfigUtils.dpToPx(activity, 27.0), ConfigUtils.dpToPx(activity, 10.0), ConfigUtils.dpToPx(activity, 27.0), ConfigUtils.dpToPx(activity, 38.0));
            } else {
                holder.itemView.setPadding(ConfigUtils.dpToPx(activity, 27.0), ConfigUtils.dpToPx(activity, 10.0), ConfigUtils.dpToPx(activity, 27.0), ConfigUtils.dpToPx(activity, 10.0));
            }

            groupViewHolder.titleView.setText((CharSequence) displayNames.get(groupViewHolder.getAdapterPosition()));

            // Finds the bean for this header to choose its icons; the break stops at the first
            // group with this name.
            for (TreeSourceBean bean : beans) {
                if (bean.getGroups().equals(displayNames.get(position))) {
                    // A header shows as checked when it is the selected group or when the
                    // selection is 全部.
                    if (bean.getGroups().equals(selectedGroup) || selectedGroup.equals("全部")) {
                        groupViewHolder.checkIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check_r));
                    } else {
                        groupViewHolder.checkIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck_r));
                    }

                    // An expanded group shows the up arrow and a collapsed one the down arrow.
                    if (bean.isExpand()) {
                        groupViewHolder.arrowIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_arrow_up));
                    } else {
                        groupViewHolder.arrowIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down));
                    }
                    break;
                }
            }

            // The handler reads getAdapterPosition at click time rather than the bound position,
            // so it finds the header the row currently shows.
            groupViewHolder.checkIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TreeSourceBean bean : beans) {
                        if (bean.getGroups().equals(displayNames.get(groupViewHolder.getAdapterPosition()))) {
                            // The select flag is toggled, but the drawn check state comes from
                            // selectedGroup, which is set to this group's name.
                            // notifyDataSetChanged then rebinds every header, so afterwards only
                            // headers with this name show as checked.
                            bean.setSelect(!bean.isSelect());
                            selectedGroup = bean.getGroups();
                            notifyDataSetChanged();

                            // The listener is told after the refresh is requested, and only if one
                            // was registered through setOnClick.
                            if (listener != null) {
                                listener.setSelectedGroup(bean);
                            }

                            break;
                        }
                    }
                }
            });

            groupViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TreeSourceBean bean : beans) {
                        if (bean.getGroups().equals(displayNames.get(groupViewHolder.getAdapterPosition()))) {
                            // Flipping expand changes what getItemCount produces, so the whole
                            // list is refreshed rather than one row. The refresh rebuilds
                            // displayNames and inserts or drops this group's source rows.
                            bean.setExpand(!bean.isExpand());
                            notifyDataSetChanged();
                            break;
                        }
                    }
                }
            });

        } else {
            GroupContentViewHolder groupContentViewHolder = (GroupContentViewHolder) holder;

            // Source rows are indented further, 52 dp left and 37 dp right, and follow the same
            // first and last row rule as headers for top and bottom.
            if (position == 0) {
                holder.itemView.setPadding(ConfigUtils.dpToPx(activity, 52.0), ConfigUtils.dpToPx(activity, 38.0), ConfigUtils.dpToPx(activity, 37.0), ConfigUtils.dpToPx(activity, 10.0));
            } else if (position == (displayNames.size() - 1)) {
                holder.itemView.setPadding(ConfigUtils.dpToPx(activity, 52.0), ConfigUtils.dpToPx(activity, 10.0), ConfigUtils.dpToPx(activity, 37.0), ConfigUtils.dpToPx(activity, 38.0));
            } else {
                holder.itemView.setPadding(ConfigUtils.dpToPx(activity, 52.0), ConfigUtils.dpToPx(activity, 10.0), ConfigUtils.dpToPx(activity, 37.0), ConfigUtils.dpToPx(activity, 10.0));
            }

            groupContentViewHolder.titleView.setText((CharSequence) displayNames.get(groupContentViewHolder.getAdapterPosition()));
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Dispatches on the type from getItemViewType: 0 inflates the header layout, and any other
        // value inflates the source row layout.
        if (viewType == 0) {    //分组
            return new GroupViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_source_group, parent, false));
        } else {             //内容
            return new GroupContentViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_source_group_content, parent, false));
        }
    }

    /**
     * Holds a header's title, check icon, expand arrow and the row layout that takes the expand
     * tap.
     */
    public final class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView checkIcon;
        public ImageView arrowIcon;
        public LinearLayout itemLayout;

        public GroupViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            checkIcon = view.findViewById(R.id.iv_check);
            arrowIcon = view.findViewById(R.id.iv_arrow);
            itemLayout = view.findViewById(R.id.ll_rank_item);
        }
    }

    /**
     * Holds a source row; only its title is bound and no click is set on its layout.
     */
    public final class GroupContentViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        LinearLayout itemLayout;

        public GroupContentViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            itemLayout = itemView.findViewById(R.id.ll_rank_item);
        }
    }

    // 注册监听接口
    public void setOnClick(SourceGroupListener listener) {
        // Replaces any earlier listener; passing null stops the selection callback.
        this.listener = listener;
    }

    /**
     * Receives the header bean whose check icon was tapped, after its select flag was toggled and
     * selectedGroup was set to its name.
     */
    public interface SourceGroupListener {
        // 选中分组后回调
        void setSelectedGroup(TreeSourceBean bean);
    }

}
