// Stand-in for the alert dialog library: a dialog built in code with a title, a text and one confirm
// button; a tap on it calls the confirm click listener when one is set, else dismisses.
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {
    public static final int WARNING_TYPE = 3;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private OnSweetClickListener confirmClickListener;
    private final TextView title;
    private final TextView text;
    private final Button confirm;

    /** The type picks the dialog's kind in the library; this stand-in has one look for all. */
    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        title = new TextView(context);
        title.setTextSize(20);
        text = new TextView(context);
        confirm = new Button(context);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmClickListener != null) {
                    confirmClickListener.onClick(SweetAlertDialog.this);
                } else {
                    dismissWithAnimation();
                }
            }
        });
        layout.addView(title);
        layout.addView(text);
        layout.addView(confirm);
        setContentView(layout);
    }

    public SweetAlertDialog setTitleText(String titleText) {
        title.setText(titleText);
        return this;
    }

    public SweetAlertDialog setContentText(String contentText) {
        text.setText(contentText);
        return this;
    }

    public SweetAlertDialog setConfirmText(String confirmText) {
        confirm.setText(confirmText);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public void dismissWithAnimation() {
        dismiss();
    }
}
