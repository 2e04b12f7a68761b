/*
 * Shows the server's label tree as a checkable list and, on confirm, posts the names and ids of
 * the checked labels. loadLabels requests the tree. onLabelsLoaded flattens it into the nodes list
 * through addNodes and gives that list to the tree adapter. onSureClick later reads each node's
 * checked flag from the same list, so a confirm before the load finishes posts two empty strings.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.LableBean;
import com.tellenia.fvmm.bean.PagerParam;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.LableSelectMyArticleEvent;
import com.tellenia.fvmm.event.LableSelectWxArticleEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequestWithPaging;
import com.tellenia.fvmm.treelist.Node;
import com.tellenia.fvmm.treelist.RecyclerViewAdapter;
import com.tellenia.fvmm.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业标签: the enterprise label tree with check boxes. On confirm the names and ids of the
 * checked labels are posted, as LableSelectWxArticleEvent for type 1 and LableSelectMyArticleEvent
 * otherwise. selectLeaf limits a check to the leaf labels.
 */
public class LabelTreeActivity extends BaseActivity {
    /**
     * Flattened tree in parent-before-child order. It is passed to the adapter and read again on
     * confirm for each node's checked flag.
     */
    private final List<Node> nodes = new ArrayList<>();
    /**
     * Only 1 selects LableSelectWxArticleEvent on confirm; any other value, including the default
     * 0, selects LableSelectMyArticleEvent.
     */
    private int type;
    private boolean selectLeaf;
    private RecyclerView rvLabelTree;

    public static void start(Activity activity, int type, boolean selectLeaf) {
        Intent intent = new Intent(activity, LabelTreeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("select_leaf", selectLeaf);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label_tree_pick);
        type = getIntent().getIntExtra("type", 0);
        selectLeaf = getIntent().getBooleanExtra("select_leaf", false);
        addStatusBarPadding(findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_bar_title)).setText("选择标签");
        TextView tvSure = findViewById(R.id.tv_title_bar_right);
        tvSure.setText("确定");
        tvSure.setOnClickListener(this::onSureClick);
        findViewById(R.id.iv_title_bar_back).setOnClickListener(v -> onBackPressed());
        rvLabelTree = findViewById(R.id.rv_label_tree);
        rvLabelTree.setLayoutManager(new LinearLayoutManager(this));
        loadLabels();
    }

    @SuppressLint("CheckResult")
    private void loadLabels() {
        UIUtils.showProgressDialog(this);
        // doOnTerminate dismisses the progress dialog on both success and error, and
        // bindToLifecycle ties the request to this screen's lifecycle.
        ApiFactory.getInterfaceApi().requestLableTree(ServerRequestWithPaging.create(new EmptyParam(), new PagerParam(1, 1000)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onLabelsLoaded, ApiUtil::doOnError);
    }

    /**
     * Clears nodes first, so a repeated load does not duplicate entries, then builds a fresh
     * adapter. A null or empty response leaves nodes empty and shows the empty view.
     */
    private void onLabelsLoaded(ArrayList<LableBean> labels) throws Exception {
        nodes.clear();
        addNodes(labels, 0);
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(rvLabelTree, this, nodes, 0,
                R.mipmap.icon_triangle_up, R.mipmap.icon_triangle_down);
        adapter.setSelectLeaf(selectLeaf);
        rvLabelTree.setAdapter(adapter);
        findViewById(R.id.ll_empty_view).setVisibility(nodes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Flattens the tree into nodes that point at their parent's id.
     */
    private void addNodes(List<LableBean> labels, int parentId) {
        // A null children list ends the recursion for that branch.
        if (labels == null) {
            return;
        }
        for (LableBean label : labels) {
            // Example: root A (id 5) with child B (id 9) yields Node(5, 0, A) and then Node(9, 5,
            // B); top-level labels get parent 0.
            nodes.add(new Node(label.getId(), parentId, label.getName()));
            addNodes(label.getChildren(), label.getId());
        }
    }

    /**
     * Checked nodes are collected in list order, so names and ids line up by position: checking A
     * (5) and B (9) gives "A,B" and "5,9". With nothing checked, both strings are empty and the
     * event is still posted.
     */
    private void onSureClick(View view) {
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (Node node : nodes) {
            if (node.isChecked()) {
                names.add(node.getName());
                ids.add(String.valueOf(node.getId()));
            }
        }
        String text = TextUtils.join(",", names);
        String lableIds = TextUtils.join(",", ids);
        if (type == 1) {
            EventBus.getDefault().post(new LableSelectWxArticleEvent(text, lableIds));
        } else {
            EventBus.getDefault().post(new LableSelectMyArticleEvent(text, lableIds));
        }
        finish();
    }
}
