/*
 * Tests TagFlowLayout with a three-option TagAdapter. Each adapter view becomes the child at its
 * position. A tap first reports the selection change through the adapter, then the tap itself
 * through the click listener. A single event list records both kinds of callback, so their
 * relative order can be checked.
 */
package com.galdarix.widget.flowlayout;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Questionnaire options: child i is option i, and tapping an option toggles it (selected, then unselected). */
@RunWith(RobolectricTestRunner.class)
public class TagFlowLayoutTest {

    @Test
    public void tapTogglesTheTappedOption() {
        TagFlowLayout layout = new TagFlowLayout(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        layout.setAdapter(new TagAdapter<String>(List.of("A", "B", "C")) {
            @Override
            public View getView(FlowLayout parent, int position, String option) {
                TextView view = new TextView(parent.getContext());
                view.setText(option);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                events.add("+" + ((TextView) view).getText());
            }

            @Override
            public void unSelected(int position, View view) {
                events.add("-" + ((TextView) view).getText());
            }
        });
        layout.setOnTagClickListener((view, position, parent) -> events.add("tap" + position));

        // Child 1 is the view built for option B, so the child index equals the adapter position.
        assertEquals("B", ((TextView) layout.getChildAt(1)).getText().toString());
        layout.getChildAt(1).performClick();
        layout.getChildAt(2).performClick();
        layout.getChildAt(1).performClick();
        // Each tap reports the selection change before the tap. Tapping C leaves B selected, so
        // more than one option can be on at once. The third tap, on B again, unselects it.
        assertEquals(List.of("+B", "tap1", "+C", "tap2", "-B", "tap1"), events);
    }
}
