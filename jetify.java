// Rewrites support-library references in AAR classes to AndroidX (what Gradle's Jetifier does).
// SmartRefreshLayout 2.1.0 on Maven Central is built against android.support. Args: class dirs.
import java.nio.file.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class jetify {
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"}};

    @SuppressWarnings("deprecation")
    public static void main(String[] args) throws Exception {
        Remapper r = new Remapper() {
            @Override public String map(String name) {
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        for (String dir : args) try (var files = Files.walk(Path.of(dir))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] in = Files.readAllBytes(p);
                if (!new String(in, "ISO-8859-1").contains("android/support/")) continue;
                ClassWriter w = new ClassWriter(0);
                new ClassReader(in).accept(new ClassRemapper(w, r), 0);
                Files.write(p, w.toByteArray());
            }
        }
    }
}
