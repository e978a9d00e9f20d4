/* Stand-in for the maker's general dialog: a message with cancel and confirm (right) buttons. */
package stark.common.basic.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class GeneralEvtDialog extends AlertDialog {

    GeneralEvtDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private String mContent;
        private View.OnClickListener mRightBtnListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder content(String content) {
            mContent = content;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            mRightBtnListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            GeneralEvtDialog dialog = new GeneralEvtDialog(mContext);
            dialog.setMessage(mContent);
            dialog.setButton(BUTTON_NEGATIVE, mContext.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
            dialog.setButton(BUTTON_POSITIVE, mContext.getString(android.R.string.ok),
                    (d, which) -> mRightBtnListener.onClick(dialog.getButton(which)));
            return dialog;
        }
    }
}
