/*
 * Builds a centred dialog, 7/8 of the screen wide, with a name field, a stage field, a project
 * picker and close and submit buttons, bound by ButterKnife from the inflated layout. The caller
 * configures text, hints and visibility through setters, then calls myShow. Submit sends the typed
 * name and the stage id from setStage to the listener. When auto-close is on, it also dismisses
 * the dialog and clears the field.
 */
package com.tellenia.fvmm.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.AmendStageActivity;
import com.tellenia.fvmm.util.MyLengthFilter;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;

/**
 * 更新图册名称的 dialog（可根据情况配置）
 */
public class AddAtlasDialog {

	private Activity activity;
	private Dialog dialog;
	private onDialogClickListener mListener;
	/**
	 * When false, submit leaves the dialog open with its text kept, and the caller must dismiss
	 * it.
	 */
	private boolean isAutoClose = true;
	/**
	 * The stage id set by setStage; it is sent with onClicked and to the stage picker, and is 0
	 * until set.
	 */
	private int id;

	@BindView(R.id.add_atlas_pro)
	TextView tvSelectProject;
	@BindView(R.id.iv_dialog_close)
	ImageView ivDialogClose;
	@BindView(R.id.et_gallery_name)
	EditText etGalleryName;
	@BindView(R.id.et_gallery_name_1)
	TextView etGalleryName1;
	@BindView(R.id.btn_submit)
	Button btnSubmit;
	@BindView(R.id.tv_gallery_title)
	TextView tvGalleryTitle;

	public AddAtlasDialog(Activity context) {
		this.activity = context;
		//定义Dialog布局和参数
		int width = UIUtils.getScreenWidth() * 7 / 8;
		View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_add_atlas, null);
		// Must run before any listener is attached, because the view fields are null until bound.
		ButterKnife.bind(this, contentView);
		ivDialogClose.setOnClickListener(v -> {
			Tools.hideKeyboard(ivDialogClose);
			myDismiss();
		});
		btnSubmit.setOnClickListener(v -> {
			Tools.hideKeyboard(btnSubmit);
			// Empty input gets a toast and no callback, whatever the button's enabled state.
			if (TextUtils.isEmpty(etGalleryName.getText().toString())) {
				ToastUtil.showShort(context, "请输入内容");
				return;
			}
			if (mListener != null) {
				mListener.onClicked(etGalleryName.getText().toString(),id);
			}
			if (isAutoClose) {
				// The field is cleared after dismissing, so the next myShow starts empty.
				myDismiss();
				etGalleryName.setText("");
			}
		});
		etGalleryName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Enables submit only when there is text; setContentData's setText also fires this
				// watcher.
				if (charSequence.toString().length() > 0) {
					btnSubmit.setEnabled(true);
				} else {
					btnSubmit.setEnabled(false);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		etGalleryName1.setOnClickListener(v -> {
			// Opens the stage picker with the current stage id.
			AmendStageActivity.startWithPhoto(context, 50, 6, id, true);
		});

		tvSelectProject.setOnClickListener(v -> {
			if (mListener != null) {
				mListener.onPickItemClick();
			}
		});
		//定义Dialog布局和参数
		dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(contentView);
		dialog.setCancelable(true);
		Window dialogWindow = dialog.getWindow();
		// The window size is set after setContentView, giving a fixed width and a height that fits
		// the content.
		dialogWindow.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
		dialogWindow.setGravity(Gravity.CENTER);
	}

	/**
	 * @param title title
	 * @param btn   btn
	 */
	public void setBaseData(String title, String btn) {
		tvGalleryTitle.setText(title);
		btnSubmit.setText(btn);
	}

	public void setContentData(String text) {
		etGalleryName.setText(text);
	}

	/**
	 * The filter is installed after setText, so preset text is not trimmed; only later edits are
	 * limited to maxLength. Any earlier filters are replaced.
	 */
	public void setContentData(String text, int maxLength) {
		etGalleryName.setText(text);
		InputFilter[] filters = {new MyLengthFilter(maxLength, activity)};
		etGalleryName.setFilters(filters);
	}

	public void setTitleData(String title) {
		tvGalleryTitle.setText(title);
	}

	public void setHint(String hint) {
		etGalleryName.setHint(hint);
	}

	public void setProHint(String hint) {
		if (tvSelectProject != null) {
			tvSelectProject.setHint(hint);
		}
	}

	/**
	 * Shows the stage name and keeps its id for the next submit and the stage picker.
	 */
	public void setStage(String stage, int stageId) {
		etGalleryName1.setText(stage);
		id = stageId;
	}

	public void myShow() {
		dialog.show();
	}

	public void myDismiss() {
		dialog.dismiss();
	}

	public void setProOrBuiName(String name) {
		if (tvSelectProject != null) {
			tvSelectProject.setText(TextUtils.isEmpty(name) ? "" : name);
		}
	}

	/**
	 * 控制项目选择是否显示
	 */
	public void visibleProjectTV(boolean b) {
		if (tvSelectProject != null) {
			tvSelectProject.setVisibility(b ? View.VISIBLE : View.GONE);
		}
	}

	public void visibleStageTV(boolean b) {
		if (etGalleryName1 != null) {
			etGalleryName1.setVisibility(b ? View.VISIBLE : View.GONE);
		}
	}

	public void setAutoClose(boolean autoClose) {
		isAutoClose = autoClose;
	}

	public void setDialogOnClickListener(onDialogClickListener listener) {
		mListener = listener;
	}

	/**
	 * onClicked receives the raw entered text and the current stage id; onPickItemClick fires when
	 * the project row is tapped.
	 */
	public interface onDialogClickListener {
		/**
		 * 处理dialog的点击事件
		 */
		void onClicked(String name, int id);

		void onPickItemClick();
	}

}
