// Stand-in for AndroidX's RecyclerView.ViewHolder.
package i0;

import android.view.View;

public class Z_2 {
    public final View itemView;

    public Z_2(View itemView) {
        this.itemView = itemView;
    }
}
