/*
 * Lets the user pick one book source group, or all groups, from a scrolling list. The constructor
 * verifies the layout's required views and stores the group names, the map from group to sources
 * and the previously selected group. onCreate turns each group into a collapsed TreeSourceBean,
 * derives the initial selectAll flag and shares the selected group with a SourceGroupAdapter.
 * selectAll and selectedGroup are kept in step by updateSelectAllState, which onCreate, the "all"
 * row and the adapter's group callback all call.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import app.listener.ActionClickListener;
import app.listener.ActionClickListener2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import uni.UNIDF2211E.data.bean.TreeSourceBean;
import uni.UNIDF2211E.data.entities.BookSource;
import uni.UNIDF2211E.databinding.DialogCenterSearchSourceBinding;
import uni.UNIDF2211E.ui.adapter.SourceGroupAdapter;
import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class SearchSourceDialog extends Dialog {
    public static final int DEFAULT_STATE = 0;
    /**
     * The iteration order of this set fixes the order of groupList and hence of the rows.
     */
    public LinkedHashSet<String> groups;
    public HashMap<String, List<BookSource>> bookSourceMap;
    /**
     * Filled in onCreate, one bean per entry of groups.
     */
    public ArrayList<TreeSourceBean> groupList = new ArrayList<>();
    /**
     * Holds a group name, "全部" for all groups, or "" when neither is chosen.
     */
    public String selectedGroup;
    public DialogCenterSearchSourceBinding binding;
    public Activity activity;
    public OnSearchSourceListener listener;
    public SourceGroupAdapter adapter;
    /**
     * True when a specific group is selected, which makes updateSelectAllState show the "all" icon
     * unchecked. False shows it checked and sets selectedGroup to "全部".
     */
    public boolean selectAll;

    /// region 书源分组选择弹窗
    public SearchSourceDialog(@NonNull Activity context, LinkedHashSet<String> groups, HashMap<String, List<BookSource>> bookSourceMap, String selectedGroup) {
        super(context, R.style.NoAnimDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.dialog_center_search_source, null, false);
        // 逐个查找必需的子视图，缺失时按其 ID 抛出异常
        int id = R.id.agree;
        TextView agreeText = ViewBindings.findChildViewById(view, R.id.agree);
        if (agreeText != null) {
            id = R.id.iv_all;
            ImageView iconImage = ViewBindings.findChildViewById(view, R.id.iv_all);
            if (iconImage != null) {
                id = R.id.ll_all;
                LinearLayout searchLayout = ViewBindings.findChildViewById(view, R.id.ll_all);
                if (searchLayout != null) {
                    id = R.id.refuse;
                    TextView refuseText = ViewBindings.findChildViewById(view, R.id.refuse);
                    if (refuseText != null) {
                        id = R.id.rv_group;
                        FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(view,
                                R.id.rv_group);
                        if (recyclerView != null) {
                            // Presence check only; the title view is not part of the binding.
                            id = pro.elrevio.ad.R.id.title;
                            if (ViewBindings.findChildViewById(view, pro.elrevio.ad.R.id.title) != null) {
                                binding = new DialogCenterSearchSourceBinding((LinearLayout) view, agreeText,
                                        iconImage, searchLayout, refuseText, recyclerView);
                                // The real starting value is worked out in onCreate from groups
                                // and selectedGroup.
                                selectAll = false;
                                this.activity = context;
                                this.groups = groups;
                                this.bookSourceMap = bookSourceMap;
                                this.selectedGroup = selectedGroup;
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /// endregion

    public final void updateSelectAllState() {
        if (!selectAll) {
            binding.iconImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check_circle));
            selectedGroup = "全部";
        } else {
            binding.iconImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck_circle));
            if (selectedGroup.equals("全部")) {
                selectedGroup = "";
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.root);
        //创建bean
        for (String group : groups) {
            TreeSourceBean sourceBean = new TreeSourceBean();
            sourceBean.setExpand(false);
            // A group absent from bookSourceMap yields a null source list on its bean.
            sourceBean.setBookSourceList(bookSourceMap.get(group));
            sourceBean.setGroups(group);
            groupList.add(sourceBean);
            // selectAll becomes true only when selectedGroup matches one of the groups. For
            // example, with groups {"A","B"} and "全部" it stays false, so the "all" row starts
            // checked.
            if (group.equals(selectedGroup)) {
                selectAll = true;
            }
        }
        updateSelectAllState();

        binding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling flips between all groups and no selection: from a group or "" it goes
                // to "全部", and from "全部" it goes to "".
                selectAll = !selectAll;
                updateSelectAllState();
                // The adapter is created further down in onCreate, so this guard covers the case
                // where it is still null. After a toggle the adapter gets the new selection and is
                // fully redrawn.
                if (adapter != null) {
                    adapter.selectedGroup = selectedGroup;
                    adapter.notifyDataSetChanged();
                }
            }
        });

        //设置层级列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter receives the selection as it stands after the initial updateSelectAllState.
        adapter = new SourceGroupAdapter(activity, groupList, selectedGroup);
        adapter.setOnClick(new SourceGroupAdapter.SourceGroupListener() {
            // A picked group replaces "all": the group is kept and the "all" icon cleared.
            @Override
            public void setSelectedGroup(TreeSourceBean bean) {
                selectedGroup = bean.getGroups();
                selectAll = true;
                updateSelectAllState();
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // The buttons use listener objects given this dialog and a fixed integer.
        binding.agreeText.setOnClickListener(new ActionClickListener(this, 22));

        binding.refuseText.setOnClickListener(new ActionClickListener2(this, 20));

        getWindow().setGravity(Gravity.CENTER);

        Display display = getWindow().getWindowManager().getDefaultDisplay();

        // Width and height are shares of the display, for example 1080 x 2340 px gives 864 x 1638
        // px, so the list scrolls inside a fixed-height window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.8f);
        lp.height = (int) (display.getHeight() * 0.7f);
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    public interface OnSearchSourceListener {
        void onSelect(View v, String tag);
    }

    /**
     * Replaces any earlier callback.
     */
    public void setOnSelectListener(SearchSourceDialog.OnSearchSourceListener listener) {
        this.listener = listener;
    }
}
