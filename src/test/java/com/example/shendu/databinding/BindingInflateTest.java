package com.example.shendu.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Every binding class inflates its layout: a missing view throws "Missing required view with ID",
 * a view of another type a ClassCastException. The bindings are found on the class path, so a new
 * one is covered too.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingInflateTest {

    private final String name;

    public BindingInflateTest(String name) {
        this.name = name;
    }

    @Parameters(name = "{0}")
    public static List<Object[]> bindings() throws Exception {
        // sorted and once each: the class path may list the package directory more than once
        Set<String> names = new TreeSet<>();
        Enumeration<URL> dirs = BindingInflateTest.class.getClassLoader()
                .getResources("com/example/shendu/databinding");
        while (dirs.hasMoreElements()) {
            File[] files = new File(dirs.nextElement().toURI()).listFiles();
            for (File f : files == null ? new File[0] : files) {
                if (f.getName().matches("[A-Za-z0-9]+Binding\\.class")) {
                    names.add(f.getName().replace(".class", ""));
                }
            }
        }
        List<Object[]> params = new ArrayList<>();
        for (String name : names) {
            params.add(new Object[]{name});
        }
        return params;
    }

    @Test
    public void inflates() throws Throwable {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name);
        ViewBinding b;
        try {
            try {
                b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (NoSuchMethodException merge) {
                // <merge> layouts inflate into their parent
                b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                        .invoke(null, inflater, new FrameLayout(activity));
            }
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        assertNotNull(b.getRoot());
    }
}
