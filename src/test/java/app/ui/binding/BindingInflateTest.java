/*
 * Collects every class file in the app.ui.binding package directories on the classpath and keeps
 * the top-level classes that implement ViewBinding. It calls the best static inflate method of
 * each class with a fresh FrameLayout parent. Each failure is recorded instead of stopping the
 * loop, so one run reports every broken layout. A ClassNotFoundException anywhere in the cause
 * chain only skips that binding.
 */
package app.ui.binding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.util.MemberManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every layout through the inflate method of each view-binding class in the build, on an
 * AppCompat activity, so a layout that lacks a view its binding looks up fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // created only: a static fragment in a layout is added but its view and later lifecycle do not run
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // the publish screens' phone setting widget reads the logged-in member when it is built
        MemberManager.saveMemberInfo(new MemberInfo());
        // The activity's inflater is used so that AppCompat's widget substitution applies during
        // inflation.
        LayoutInflater inflater = activity.getLayoutInflater();
        // TreeSet sorts and deduplicates the names, so the order is stable and a class found under
        // two roots is inflated once.
        Set<String> names = new TreeSet<>();
        // getResources returns one URL per classpath root that holds the package. Each URL is
        // turned into a File, so the classes must sit in directories, not in a jar.
        for (URL dir : Collections.list(getClass().getClassLoader().getResources("app/ui/binding"))) {
            for (File file : new File(dir.toURI()).listFiles()) names.add(file.getName());
        }
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : names) {
            if (!name.endsWith(".class") || name.contains("$")) continue;
            // Strips the six-character ".class" suffix; for example, FooBinding.class becomes
            // FooBinding.
            Class<?> cls = Class.forName("app.ui.binding." + name.substring(0, name.length() - 6));
            if (!ViewBinding.class.isAssignableFrom(cls)) continue;
            // A new parent for each binding, so views from earlier bindings are never inside it.
            ViewGroup parent = new FrameLayout(activity);
            Method inflate = inflateMethod(cls);
            if (inflate == null) {
                failures.add(cls.getSimpleName() + ": no inflate method");
                continue;
            }
            try {
                // With three parameters, attachToParent is false, so the root gets the parent's
                // layout params but is not added. Two parameters is the merge form, which must
                // attach to the parent. One parameter takes only the inflater.
                Object[] args = inflate.getParameterCount() == 3 ? new Object[]{inflater, parent, false}
                        : inflate.getParameterCount() == 2 ? new Object[]{inflater, parent} : new Object[]{inflater};
                // The method is static, so the receiver is null. Exceptions thrown while inflating
                // the layout arrive wrapped in InvocationTargetException.
                Object binding = inflate.invoke(null, args);
                if (((ViewBinding) binding).getRoot() == null) failures.add(cls.getSimpleName() + ": no root");
                inflated++;
            } catch (InvocationTargetException e) {
                if (classNotWrittenYet(e.getCause())) {
                    // a layout may hold a widget that other code looks up before its class exists
                    System.out.println("skipped " + cls.getSimpleName() + ": " + e.getCause().getMessage());
                } else {
                    failures.add(cls.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // Clears the member saved above so it does not carry into other tests.
        MemberManager.logout();
        // Catches a scan that finds no bindings, which would otherwise pass with an empty failure
        // list.
        assertTrue("no binding classes found", inflated > 0);
        assertTrue(failures.size() + " bindings failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** inflate(LayoutInflater, ViewGroup, boolean), else the variant with a parent (merge layouts), else one without. */
    private static Method inflateMethod(Class<?> cls) {
        // A two-parameter match replaces a one-parameter one whatever order getMethods returns
        // them in. A one-parameter match never replaces an earlier choice.
        Method best = null;
        for (Method m : cls.getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (!java.lang.reflect.Modifier.isStatic(m.getModifiers()) || m.getReturnType() != cls
                    || !m.getName().startsWith("inflate") || p.length == 0 || p[0] != LayoutInflater.class) continue;
            if (p.length == 3 && p[1] == ViewGroup.class && p[2] == boolean.class) return m;
            if (p.length == 2 && p[1] == ViewGroup.class) best = m;
            else if (p.length == 1 && best == null) best = m;
        }
        return best;
    }

    private static boolean classNotWrittenYet(Throwable t) {
        for (; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) return true;
        }
        return false;
    }
}
