/*
 * Turns the Maven dependency list in target/deps.txt into class files, cleaned resources, R
 * sources and a resource apk. main reads the list and decides whether the unpacked AARs are stale.
 * Only on a stale run does it unpack each AAR, copy its jars' classes through copyClasses and
 * rename, and rewrite its res through cleanRes, cleanStyleables and cleanAndroidAttrs. On every
 * run it gathers resource dirs and R packages, runs link, and writes the Robolectric config. main
 * sets the shared statics base, target and frameworkAttrs before the other methods read them.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Build step that Gradle's Android plugin would do: puts the classes of every AAR on the class
 * path (target/classes, or target/test-classes for test scope), rewrites the two pre-AndroidX
 * libraries to the androidx names, cleans the AARs' resources for Debian's aapt 1, links them with
 * the app's resources into R classes and a resource apk, and tells Robolectric where they are.
 * Run by exec-maven-plugin: java BuildHelper.java BASEDIR TARGET RGEN.
 */
public class BuildHelper {
    /**
     * Used twice: aapt links against it with -I, and frameworkAttrs dumps it to learn which
     * android: attrs exist.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** R classes given in src/main/java; aapt 1 can't rebuild their aapt2 ids. */
    static final Set<String> GIVEN_R = Set.of("androidx.recyclerview", "com.google.accompanist.drawablepainter");
    /** Libraries compiled against the support library / android.arch; Jetifier used to hide it. */
    static final String[][] RENAMES = {
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/arch/lifecycle/", "androidx/lifecycle/"},
    };

    static Path base, target;
    /**
     * Filled only on a stale run; otherwise it is an empty set, which is harmless because
     * cleanAndroidAttrs runs only inside cleanRes, and cleanRes runs only on stale runs.
     */
    static Set<String> frameworkAttrs;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        Path rgen = Paths.get(args[2]);
        Path aars = target.resolve("aars");
        List<String> resDirs = new ArrayList<>();
        List<String> rPackages = new ArrayList<>();
        String deps = Files.readString(target.resolve("deps.txt"));
        Path stamp = aars.resolve("deps.txt");
        // The work is redone unless the stamp matches the current list and a class that the copy
        // step puts in target/classes is still there, so deleting target/classes on its own also
        // forces a redo.
        boolean stale = !(Files.exists(stamp) && Files.readString(stamp).equals(deps)
                && Files.exists(target.resolve("classes/androidx/core/app/ActivityCompat.class")));
        // The stamp lives inside aars and is written again only once the loop has finished, so a
        // run that fails part way stays stale next time.
        if (stale) deleteTree(aars);
        frameworkAttrs = stale ? frameworkAttrs() : Set.of();
        for (String line : deps.split("\n")) {
            // For a line such as "g:a:aar:v:compile:/repo/a.aar -- note", the text after " -- " is
            // cut off and the fields are group g, artifact a, type aar, scope compile and path
            // /repo/a.aar.
            String[] p = line.trim().split(" -- ")[0].split(":");
            // Lines with fewer than six fields, such as headers and blank lines, are skipped, and
            // so is every non-aar artifact.
            if (p.length < 6 || !p[2].equals("aar")) continue;
            String group = p[0], artifact = p[1], scope = p[4];
            // The fields from the sixth on are joined again with ':', so a path that itself
            // contains colons survives the split.
            Path aar = Paths.get(String.join(":", Arrays.copyOfRange(p, 5, p.length)));
            Path dir = aars.resolve(group + "_" + artifact);
            Path classes = target.resolve(scope.equals("test") ? "test-classes" : "classes");
            boolean rename = group.startsWith("com.google.dagger") || group.startsWith("com.trello");
            if (stale) {
                unzip(aar, dir);
                for (Path jar : jars(dir)) copyClasses(jar, classes, rename);
                if (Files.isDirectory(dir.resolve("res"))) cleanRes(dir.resolve("res"));
            }
            // Test-scope AARs give classes only; their resources are never linked and they get no
            // R class.
            if (!scope.equals("test") && Files.isDirectory(dir.resolve("res"))) {
                resDirs.add(dir.resolve("res").toString());
                String pkg = manifestPackage(dir);
                // An R class is asked for only when the library has a manifest package, is not in
                // GIVEN_R, and its code names its own R.
                if (pkg != null && !GIVEN_R.contains(pkg) && readsOwnR(dir, pkg)) rPackages.add(pkg);
            }
        }
        if (stale) Files.writeString(stamp, deps);
        // Linking runs on every run, stale or not, and always regenerates rgen and resources.ap_.
        link(rgen, resDirs, rPackages);
        // Robolectric reads com/android/tools/test_config.properties from the test class path to
        // find the manifest, the resource apk and the R package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=com.alreza\n");
    }

    /**
     * classes.jar comes first, then the jars in libs; copyClasses writes them in this order, so a
     * later jar overwrites a class of the same name.
     */
    static List<Path> jars(Path dir) throws IOException {
        List<Path> out = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) out.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(out::add); }
        return out;
    }

    /**
     * Directory entries are skipped because each file's parent is created anyway, and an entry
     * whose normalized path falls outside dir is skipped too.
     */
    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path f = dir.resolve(e.getName()).normalize();
                if (e.isDirectory() || !f.startsWith(dir)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies a jar's classes (and Kotlin module files, which kotlinc needs for top-level functions). */
    static void copyClasses(Path jar, Path classes, boolean rename) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Only base classes are taken; classes under META-INF/versions are left out.
                boolean cls = n.endsWith(".class") && !n.startsWith("META-INF/versions");
                // The pattern takes only module files directly under META-INF, so nested ones are
                // left out.
                if (e.isDirectory() || !(cls || n.matches("META-INF/[^/]+\\.kotlin_module"))) continue;
                byte[] b = in.readAllBytes();
                if (cls && rename) b = rename(b);
                Path f = classes.resolve(n);
                Files.createDirectories(f.getParent());
                Files.write(f, b);
            }
        }
    }

    /**
     * Each prefix is replaced anywhere in the string, in both slash and dot form. For example,
     * "Landroid/support/v4/app/Fragment;" becomes "Landroidx/fragment/app/Fragment;" and
     * "android.support.v7.app.X" becomes "androidx.appcompat.app.X".
     */
    static String renamed(String s) {
        for (String[] r : RENAMES) {
            s = s.replace(r[0], r[1]);
            s = s.replace(r[0].replace('/', '.'), r[1].replace('/', '.'));
        }
        return s;
    }

    /** Rewrites types and string constants (so Kotlin metadata follows) to the androidx names. */
    static byte[] rename(byte[] b) {
        ClassReader reader = new ClassReader(b);
        // With no compute flags, ASM keeps the existing max stack and frames; the remapper
        // rewrites the type names inside the frames, and the size of the code does not change.
        ClassWriter writer = new ClassWriter(0);
        reader.accept(new ClassRemapper(writer, new Remapper() {
            @Override public String map(String name) { return renamed(name); }
            // Besides annotation values, this also reaches ldc string constants, so class names
            // written with dots in string literals are renamed too.
            @Override public Object mapValue(Object v) { return v instanceof String ? renamed((String) v) : super.mapValue(v); }
        }), 0);
        return writer.toByteArray();
    }

    /**
     * This is a text match, not an XML parse: the first package="..." anywhere in the file wins,
     * and a missing manifest or attribute gives null.
     */
    static String manifestPackage(Path dir) throws IOException {
        Path m = dir.resolve("AndroidManifest.xml");
        if (!Files.exists(m)) return null;
        Matcher x = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
        return x.find() ? x.group(1) : null;
    }

    static boolean readsOwnR(Path dir, String pkg) throws IOException {
        // The bytes of a class name in the constant pool are plain ASCII, so a byte search works.
        // For package a.b the needle is "a/b/R$", which matches a reference to any R inner class
        // such as a/b/R$id.
        byte[] needle = (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.ISO_8859_1);
        for (Path jar : jars(dir))
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; )
                    if (e.getName().endsWith(".class") && indexOf(in.readAllBytes(), needle) >= 0) return true;
            }
        return false;
    }

    /**
     * This is a plain scan. It returns the first match position, or -1 when there is none,
     * including when the needle is longer than the haystack, since the loop then never runs.
     */
    static int indexOf(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static Set<String> frameworkAttrs() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        // All output is read before waitFor, so a full pipe cannot stall aapt; lines such as
        // "android:attr/textColor:" give the name textColor.
        Matcher m = Pattern.compile("android:attr/(\\w+):").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) attrs.add(m.group(1));
        p.waitFor();
        return attrs;
    }

    /** Rewrites aapt2-only resource syntax into what aapt 1 against API 29 accepts. */
    static void cleanRes(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        // The pattern matches a version qualifier followed by '-' or the end. For example,
        // values-v31 gives 31 > 29 and is deleted, while values-v21 is kept.
        Pattern api = Pattern.compile("-v(\\d+)(-|$)");
        for (Path d : dirs) {
            Matcher v = api.matcher(d.getFileName().toString());
            if (v.find() && Integer.parseInt(v.group(1)) > 29) deleteTree(d);
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        // Macros from every file are collected and removed in a first pass, so the second pass can
        // expand a macro defined in another file.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            String t = Files.readString(f);
            Matcher m = macro.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            if (t.contains("<macro")) Files.writeString(f, macro.matcher(t).replaceAll(""));
        }
        for (Path f : files) {
            String t = Files.readString(f), o = t;
            // Both the element-text form @macro/m< and the attribute form "@macro/m" are replaced.
            // For example, with <macro name="m">@color/a</macro>, background="@macro/m" becomes
            // background="@color/a".
            for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*></id>", "<item type=\"id\" name=\"$1\"/>");
            // Values without a unit are turned into fraction items, such as 50%p or 0.5; a value
            // like 4dp does not match and is kept.
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // In layouts, every @id reference becomes @+id, so an id that a layout only refers to
            // is still declared.
            if (f.getParent().getFileName().toString().startsWith("layout")) t = t.replace("\"@id/", "\"@+id/");
            t = cleanStyleables(t);
            t = cleanAndroidAttrs(t);
            if (!t.equals(o)) Files.writeString(f, t);
        }
    }

    static String cleanStyleables(String t) {
        Matcher s = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(t);
        StringBuilder out = new StringBuilder();
        while (s.find()) {
            Set<String> seen = new HashSet<>();
            // This matches a self-closing attr, or one with a body that holds enum or flag
            // children.
            Matcher a = Pattern.compile("(?s)<attr\\b[^>]*?(/>|>.*?</attr>)").matcher(s.group());
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String attr = a.group();
                Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(attr);
                String name = n.find() ? n.group(1) : "";
                // A repeated name keeps only its first attr. An attr without a name counts as "",
                // so a second nameless one is dropped too.
                if (!seen.add(name)) { a.appendReplacement(body, ""); continue; }
                // android: attrs refer to framework definitions, so any format given on them is
                // removed.
                if (name.startsWith("android:")) attr = attr.replaceAll("\\s+format=\"[^\"]*\"", "");
                a.appendReplacement(body, Matcher.quoteReplacement(attr));
            }
            a.appendTail(body);
            // quoteReplacement stops any '$' or '\' in the resource text from being read as a
            // group reference.
            s.appendReplacement(out, Matcher.quoteReplacement(body.toString()));
        }
        s.appendTail(out);
        return out.toString();
    }

    /** android: attrs newer than API 29: app attrs in styleables (field names stay), dropped elsewhere. */
    static String cleanAndroidAttrs(String t) {
        // This finds both android:x= and ?android:attr/x forms; a name counts as missing when the
        // framework dump lacks it.
        Matcher m = Pattern.compile("android:(?:attr/)?(\\w+)").matcher(t);
        Set<String> missing = new HashSet<>();
        while (m.find()) if (!frameworkAttrs.contains(m.group(1))) missing.add(m.group(1));
        for (String x : missing) {
            // In a styleable Foo, <attr name="android:x"/> and the new app attr android_x both
            // give the field Foo_android_x, so code that reads it still compiles.
            t = t.replaceAll("<attr name=\"android:" + x + "\"\\s*/>", "<attr name=\"android_" + x + "\" format=\"reference|float|color|dimension|string|integer|boolean\"/>");
            t = t.replaceAll("<item name=\"android:" + x + "\">[^<]*</item>", "");
            t = t.replaceAll("\\s+android:" + x + "=\"[^\"]*\"", "");
            // A theme reference to a missing attr is pointed at ?attr/colorAccent instead of being
            // dropped, so the attribute that holds it keeps a value.
            t = t.replace("?android:attr/" + x + "\"", "?attr/colorAccent\"");
        }
        return t;
    }

    static void link(Path rgen, List<String> resDirs, List<String> rPackages) throws Exception {
        // rgen is wiped first, so R sources for packages no longer linked do not linger.
        deleteTree(rgen);
        Files.createDirectories(rgen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", rgen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // The app's res is passed first; with several -S dirs, aapt 1 lets the leftmost match win,
        // and --auto-add-overlay lets later dirs add new resources as well.
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) cmd.addAll(List.of("-S", r));
        // aapt writes one R class for each extra package, with the same ids as the app's R.
        if (!rPackages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", rPackages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's messages to the build output, and any nonzero exit stops the
        // build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order puts each child path before its parent, so every directory is already
            // empty when it is deleted; a missing tree returns at once.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
