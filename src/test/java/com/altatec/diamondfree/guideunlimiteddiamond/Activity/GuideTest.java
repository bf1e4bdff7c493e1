/*
 * Checks that tapping a list row opens AllDetailScreenActivity with "from", "name" and "image"
 * extras, and that the detail screen picks text or picture from those extras. row() lays a list
 * out by hand so the wanted row exists as a view before it is tapped.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTestCase;

import com.altatec.diamondfree.guideunlimiteddiamond.Activity.Character.CharacterListActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.Activity.FreeDiamond.FreeDiamondActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class GuideTest extends AppTestCase {

    /**
     * findViewHolderForAdapterPosition gives null for rows that are not laid out, so the 4000 px
     * height is what makes later positions reachable.
     */
    private static View row(Activity screen, int list, int position) {
        RecyclerView rows = screen.findViewById(list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listRowTapOpensItsDetail() {
        Activity characters = Robolectric.buildActivity(CharacterListActivity.class).setup().get();
        // On the character list, "from" is 1, and name and image are the label text and picture of
        // the tapped row.
        View first = row(characters, R.id.w8, 0);
        first.performClick();
        Intent detail = shadowOf(characters).getNextStartedActivity();
        assertEquals(AllDetailScreenActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("from", 0));
        assertEquals(((TextView) first.findViewById(R.id.item_label)).getText().toString(),
                detail.getStringExtra("name"));
        assertEquals(shadowOf(((ImageView) first.findViewById(R.id.item_image)).getDrawable()).getCreatedFromResId(),
                detail.getIntExtra("image", 0));

        // Position 3 has no label, and tapping it starts nothing.
        View adRow = row(characters, R.id.w8, 3);
        assertNull(adRow.findViewById(R.id.item_label));
        adRow.performClick();
        assertNull(shadowOf(characters).getNextStartedActivity());

        Activity diamonds = Robolectric.buildActivity(FreeDiamondActivity.class).setup().get();
        // On the free diamond list, "from" is 5 and the row at position 1 sends the name "2".
        row(diamonds, R.id.x8, 1).performClick();
        detail = shadowOf(diamonds).getNextStartedActivity();
        assertEquals(5, detail.getIntExtra("from", 0));
        assertEquals("2", detail.getStringExtra("name"));
    }

    /**
     * Builds the intent the way the list screens do and starts the screen with it.
     */
    private static AllDetailScreenActivity detail(int from, String name, int image) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllDetailScreenActivity.class)
                .putExtra("from", from).putExtra("name", name).putExtra("image", image);
        return Robolectric.buildActivity(AllDetailScreenActivity.class, intent).setup().get();
    }

    @Test
    public void detailShowsTheTextOrPictureItsExtrasPick() {
        // With "from" 1 the header shows the passed image and the text view shows the k2 string
        // rendered from HTML, with the picture hidden.
        AllDetailScreenActivity text = detail(1, "antonio", R.drawable.H0);
        assertEquals(R.drawable.H0, shadowOf(text.headerImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, text.detailText.getVisibility());
        assertEquals(View.GONE, text.detailImage.getVisibility());
        assertEquals(Html.fromHtml(text.getString(R.string.k2)).toString(), text.detailText.getText().toString());

        // With "from" 3 and "AN94" the text is hidden and the picture shows with F0 as its
        // background.
        AllDetailScreenActivity picture = detail(3, "AN94", R.drawable.E0);
        assertEquals(R.drawable.E0, shadowOf(picture.headerImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, picture.detailText.getVisibility());
        assertEquals(View.VISIBLE, picture.detailImage.getVisibility());
        assertEquals(R.drawable.F0, shadowOf(picture.detailImage.getBackground()).getCreatedFromResId());
    }
}
