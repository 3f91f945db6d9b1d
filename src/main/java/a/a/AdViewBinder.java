package a.a;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class AdViewBinder {
    private View view;

    public AdViewBinder(Context context) {
    }

    public AdViewBinder target(View view) {
        this.view = view;
        return this;
    }

    public void text(CharSequence text) {
        ((TextView) view).setText(text);
    }

    public void clicked(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
