// Stand-in for the alert dialog library: a dialog built in code with a title (n), a text (m) and
// one confirm button (l); a tap on it calls I.a(dialog) when I is set, else dismisses; h() dismisses.
package e.e.a;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class b_2 extends Dialog {

    public interface c_2 {
        void a(b_2 dialog);
    }

    public c_2 I;
    private final TextView title;
    private final TextView text;
    private final Button confirm;

    /** The type picks the dialog's kind in the library; this stand-in has one look for all. */
    public b_2(Context context, int type) {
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
                if (I != null) {
                    I.a(b_2.this);
                } else {
                    h();
                }
            }
        });
        layout.addView(title);
        layout.addView(text);
        layout.addView(confirm);
        setContentView(layout);
    }

    public void n(String titleText) {
        title.setText(titleText);
    }

    public void m(String contentText) {
        text.setText(contentText);
    }

    public void l(String confirmText) {
        confirm.setText(confirmText);
    }

    public void h() {
        dismiss();
    }
}
