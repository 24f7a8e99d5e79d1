// Stand-in for the ACProgressFlower dialog library (not served by any registry here): a plain progress
// dialog, a spinner over the given text, in the builder's colours and typeface.
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ACProgressFlower extends Dialog {

    private ACProgressFlower(Builder builder) {
        super(builder.context);
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        layout.setBackgroundColor(builder.fadeColor);
        layout.addView(new ProgressBar(builder.context));
        TextView text = new TextView(builder.context);
        text.setText(builder.text);
        text.setTextColor(builder.themeColor);
        text.setTypeface(builder.typeface);
        layout.addView(text);
        setContentView(layout);
    }

    public static class Builder {

        private Context context;
        private int themeColor;
        private int fadeColor;
        private String text;
        private Typeface typeface;

        public Builder(Context context) {
            this.context = context;
        }

        // The spinner here has no petals to turn, so the direction is accepted and not used.
        public Builder direction(int direction) {
            return this;
        }

        public Builder themeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder textTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder fadeColor(int fadeColor) {
            this.fadeColor = fadeColor;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(this);
        }
    }
}
