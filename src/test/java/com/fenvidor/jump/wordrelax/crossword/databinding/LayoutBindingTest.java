/*
 * Walks every field of R.layout and keeps the layouts the generated mapper resolves under the tag
 * "layout/<name>_0". Each kept layout is inflated twice, once through DataBindingUtil and once
 * through the binding class's static inflate found by reflection. Both results must be the
 * generated Impl class, and every public field must be non-null. Errors are collected per layout
 * with their innermost cause instead of stopping at the first, so one run reports every broken
 * layout, and the total number of mapped layouts is pinned.
 */
package com.fenvidor.jump.wordrelax.crossword.databinding;

import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.jump.wordrelax.crossword.AppTest;
import com.fenvidor.jump.wordrelax.crossword.DataBinderMapperImpl;
import com.fenvidor.jump.wordrelax.crossword.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Every layout the mapper knows inflates into its generated binding, both through DataBindingUtil
 * (the mapper's tag check) and through the binding class's own inflate.
 */
public class LayoutBindingTest extends AppTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // A running activity supplies the inflater and the context for the FrameLayout parents.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // getLayoutId returns 0 for a tag the mapper does not know, so layouts without a
            // binding are skipped and not counted.
            int id = mapper.getLayoutId("layout/" + name + "_0");
            if (id == 0) {
                continue;
            }
            mapped++;
            // Derives the binding class name from the layout name: for example, activity_main
            // becomes ActivityMainBinding.
            StringBuilder camel = new StringBuilder();
            for (String part : name.split("_")) {
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            String binding = "com.fenvidor.jump.wordrelax.crossword.databinding." + camel + "Binding";
            try {
                // A <merge> layout can only be inflated into a parent it is attached to.
                XmlResourceParser xml = activity.getResources().getLayout(id);
                // Skips the XML prolog up to the root element so its tag name can be read.
                while (xml.next() != XmlPullParser.START_TAG) {
                }
                boolean merge = "merge".equals(xml.getName());
                // The same merge flag decides below between the three-argument inflate, attached
                // to a fresh parent, and the one-argument inflate.
                ViewDataBinding viaUtil = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), merge);
                Class<?> type = Class.forName(binding);
                Object viaClass = merge
                        ? type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(activity), true)
                        : type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                for (Object b : new Object[]{viaUtil, viaClass}) {
                    // Both inflations must produce the generated Impl class of this layout's
                    // binding, not some other binding.
                    assertEquals(binding + "Impl", b.getClass().getName());
                    // Each view the binding names must be in the layout.
                    for (Field view : type.getFields()) {
                        assertNotNull(view.getName(), view.get(b));
                    }
                }
            } catch (Throwable e) {
                // Reflective calls wrap errors in InvocationTargetException, so the innermost
                // cause is what gets reported.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        // The message lists every failing layout, one per line.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Pins how many layouts the mapper maps, so adding or removing a binding layout means
        // changing this number.
        assertEquals(125, mapped);
    }
}
