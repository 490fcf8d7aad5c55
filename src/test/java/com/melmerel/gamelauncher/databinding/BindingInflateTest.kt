/*
 * Finds every generated binding class in the build output and inflates each through its static
 * inflate(LayoutInflater) under the app theme. It then asserts that every public instance field on
 * the class and on its app-package superclasses is non-null, other than @Bindable ones and
 * primitive longs.
 */
package com.melmerel.gamelauncher.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import com.melmerel.gamelauncher.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    /** Every binding class inflates its layout, with every view field (and include) bound. */
    @Test
    fun everyBindingInflatesWithAllFieldsBound() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MelmeRel))
        // Reads class files from target/classes, so that build directory must exist; if list()
        // returns null the test fails here.
        val names = File("target/classes/com/melmerel/gamelauncher/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        for (name in names) {
            val binding = Class.forName("com.melmerel.gamelauncher.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            assertNotNull(name, binding)
            (binding as? ViewDataBinding)?.executePendingBindings()
            var c: Class<*>? = binding.javaClass
            // Climbs from the concrete class through superclasses named com.melmerel and stops at
            // the first library class, so fields declared on a generated base class are checked
            // too.
            while (c != null && c.name.startsWith("com.melmerel")) {
                c.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) && !it.isAnnotationPresent(Bindable::class.java) && it.type != Long::class.javaPrimitiveType }
                    .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
                c = c.superclass
            }
        }
    }
}
