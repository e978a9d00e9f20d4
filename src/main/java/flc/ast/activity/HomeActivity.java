/*
 * Adds all three fragments to one container at start, then only toggles their visibility instead
 * of replacing them, so each tab keeps its views and state while hidden. A tab click maps to the
 * fragment by its position: the index in tabIds is the index in fragments.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.R;
import flc.ast.fragment.Fragment2;
import flc.ast.fragment.Fragment3;
import flc.ast.fragment.HomeFragment;

/**
 * Launcher: hosts the wallpaper home, the avatar maker and the poster maker, one shown at a time
 * through the three bottom tabs.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Order must line up with tabIds: tab i shows fragments[i].
     */
    private final Fragment[] fragments = {new HomeFragment(), new Fragment2(), new Fragment3()};
    private final int[] tabIds = {R.id.tabHome, R.id.tabAvatar, R.id.tabPoster};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The part and colour lists find Fragment2 by this tag.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragments[0])
                .add(R.id.container, fragments[1], "Fragment2")
                .add(R.id.container, fragments[2])
                .commitNow();
        for (int id : tabIds) {
            findViewById(id).setOnClickListener(this);
        }
        // Starts on the first tab, with HomeFragment shown and the other two hidden.
        show(0);
    }

    private void show(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            TextView tab = findViewById(tabIds[i]);
            tab.setSelected(i == index);
            // The selected tab gets the first colour and every other tab the second; both are
            // reapplied on each switch.
            tab.setTextColor(Color.parseColor(i == index ? "#E36B81" : "#999999"));
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        // The synchronous commit means the visibility change is done before onClick returns.
        transaction.commitNow();
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabIds.length; i++) {
            // A view whose id is not in tabIds changes nothing.
            if (v.getId() == tabIds[i]) {
                show(i);
            }
        }
    }
}
