/*
 * Stand-in for the ColorDialog library's PromptDialog, which no registry here serves: a small
 * working replacement written from Main's calls. A dialog built in code with a title, a content
 * text and one positive button; the type and the animation are taken and not shown.
 */
package cn.refactor.lib.colordialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PromptDialog extends Dialog {

    public interface OnPositiveListener {
        void onClick(PromptDialog dialog);
    }

    private final TextView title;
    private final TextView content;
    private final Button positive;

    public PromptDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setTextSize(20);
        content = new TextView(context);
        content.setPadding(0, padding, 0, padding);
        positive = new Button(context);
        positive.setId(android.R.id.button1);
        layout.addView(title);
        layout.addView(content);
        layout.addView(positive);
        setContentView(layout);
    }

    public PromptDialog setDialogType(int type) {
        return this;
    }

    public PromptDialog setAnimationEnable(boolean enable) {
        return this;
    }

    public PromptDialog setTitleText(CharSequence text) {
        title.setText(text);
        return this;
    }

    public PromptDialog setContentText(CharSequence text) {
        content.setText(text);
        return this;
    }

    public PromptDialog setPositiveListener(CharSequence label, final OnPositiveListener listener) {
        positive.setText(label);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(PromptDialog.this);
            }
        });
        return this;
    }
}
