/*
 * Prepares an Android build before compilation: library archives are unpacked into a working
 * folder, their jars into the class-output folders, resource XML is patched in place, and then
 * aapt runs once over the app and library resources. main drives the steps and first sets the
 * static base and target paths that unpackAll reads, so those must be set before it runs.
 * unpackAll calls unzip and fixResources for each archive, and fixResources hands values files to
 * fixStyleables. The names returned for the main archives decide which resource folders and R
 * packages aapt receives.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (java build/PrepareAndroid.java BASEDIR FRAMEWORK_RES).
 * Unpacks the AARs that maven-dependency-plugin copied to target/aars (and target/aars-test),
 * puts their classes on the class path (target/classes, or target/test-classes for test-only
 * AARs), rewrites the few resource forms that Debian's aapt 1 can't read, and runs aapt to make
 * R.java for the app and every library package with resources, and target/resources.ap_.
 */
public class PrepareAndroid {

    /**
     * Set once at the start of main and read by unpackAll; both paths are absolute.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // args[0] is the project folder and args[1] the framework resource package passed to aapt
        // with -I; fewer than two arguments ends with ArrayIndexOutOfBoundsException.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String frameworkRes = args[1];

        Set<String> mainAars = unpackAll(target.resolve("aars"), target.resolve("classes"), null);
        // A test archive whose name is already among the main ones is skipped, so its classes land
        // only in target/classes; test archives add no resource folders or R packages.
        unpackAll(target.resolve("aars-test"), target.resolve("test-classes"), mainAars);

        List<String> resDirs = new ArrayList<>();
        // A sorted set, so a package named by several archives appears once and the
        // --extra-packages order stays the same between runs.
        Set<String> packages = new TreeSet<>();
        packages.add("com.jaldeto.yslibrary");
        for (String name : mainAars) {
            Path dir = target.resolve("aar").resolve(name);
            Path res = dir.resolve("res");
            Path rTxt = dir.resolve("R.txt");
            if (Files.isDirectory(res)) resDirs.add(res.toString());
            // An archive with a non-empty R.txt has resources of its own, so aapt must also write
            // an R class under its manifest package; archives are visited in sorted name order.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0)
                packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
        }

        Path rOut = target.resolve("generated-sources").resolve("r");
        Files.createDirectories(rOut);
        // -m with -J writes R.java files under generated-sources/r, -F writes the packaged
        // resources, and the app's own res is the first -S folder, ahead of every library folder.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes, "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) {
            cmd.add("-S");
            cmd.add(r);
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // Packages are joined with colons, e.g. a.b and c.d give "a.b:c.d"; the list always holds
        // at least the library package added above.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", rOut.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // aapt shares this process's console, so its messages go straight to the build log; a
        // non-zero exit code becomes an exception that stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
        System.out.println("R generated for css.ultimate.com.css and " + packages);
    }

    /** Unpacks each AAR of the folder that isn't in skip; returns the names of those unpacked. */
    static Set<String> unpackAll(Path aars, Path classes, Set<String> skip) throws IOException {
        Set<String> names = new TreeSet<>();
        // A missing folder means there are no archives of that kind, not an error.
        if (!Files.isDirectory(aars)) return names;
        try (Stream<Path> files = Files.list(aars)) {
            for (Path aar : files.filter(f -> f.toString().endsWith(".aar")).collect(Collectors.toList())) {
                // Only a trailing .aar is removed, e.g. core-1.2.aar gives core-1.2, which names
                // the folder under target/aar.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                if (skip != null && skip.contains(name)) continue;
                names.add(name);
                Path dir = target.resolve("aar").resolve(name);
                // The .done marker is written only after every step below succeeds. An archive
                // already handled is skipped on later runs but its name is still returned, and one
                // that failed part way is redone.
                if (Files.exists(dir.resolve(".done"))) continue;
                unzip(aar, dir);
                if (Files.isDirectory(dir.resolve("res"))) fixResources(dir.resolve("res"));
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs")))
                    try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                        libs.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
                    }
                // Jars are unpacked in listing order with overwrite, so when two jars carry the
                // same class file, the one written last wins.
                for (Path jar : jars) unzip(jar, classes);
                Files.createFile(dir.resolve(".done"));
            }
        }
        return names;
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the target folder, such as ../x, is
                // dropped. So is everything under META-INF/, so jar manifests and signature files
                // never reach the class folders.
                if (!out.startsWith(to) || e.getName().startsWith("META-INF/")) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // Parent folders are created for each file because an archive need not list
                    // directory entries before their files.
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // A plain text search, not an XML parse: the first package="..." anywhere in the file
        // wins, e.g. package="a.b" gives a.b.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /** Rewrites what only aapt2 accepts into forms that aapt 1 reads with the same meaning. */
    static void fixResources(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String s = Files.readString(f);
                String t = s;
                // The folder is the file's direct parent, so qualified folders such as values-ar
                // or layout-land are matched by prefix.
                String folder = f.getParent().getFileName().toString();
                // Example of the dimen rewrite below: <dimen name="w">50%</dimen> becomes <item
                // name="w" type="dimen" format="fraction">50%</item>.
                if (folder.startsWith("values")) {
                    // <id name="x"/> inside <resources> is <item type="id" name="x"/> for aapt 1
                    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // The open-and-close form gets the same rewrite; like the self-closing form,
                    // it only matches when name is the only attribute.
                    t = t.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // a percentage in a dimen is a fraction
                    t = t.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>",
                            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    t = fixStyleables(t);
                }
                if (folder.startsWith("layout")) {
                    // forward references to ids: let each one declare the id
                    t = t.replaceAll("\"@id/", "\"@+id/");
                }
                // Only changed files are written back, so unchanged ones keep their contents and
                // timestamps.
                if (!t.equals(s)) Files.writeString(f, t);
            }
        }
    }

    /** Inside declare-styleable: android: attrs lose their format, and an attr named twice is kept once. */
    static String fixStyleables(String s) {
        // Dot-all and lazy, so each match runs from one declare-styleable opening tag to its own
        // closing tag, even across lines; text between blocks is copied unchanged by
        // appendReplacement and appendTail.
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            // Only a self-closing android: attr whose sole other attribute is a format, before or
            // after the name, is rewritten, e.g. <attr name="android:text" format="string"/>
            // becomes <attr name="android:text"/>.
            block = block.replaceAll("<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"(android:[^\"]+)\"(?:\\s+format=\"[^\"]*\")?\\s*/>",
                    "<attr name=\"$1\"/>");
            // seen starts empty for each block, so the same attr may still appear once in every
            // declare-styleable.
            Set<String> seen = new HashSet<>();
            // Each attr match takes its leading whitespace and either a self-closing end or a body
            // up to </attr>, so a dropped duplicate leaves no blank line and loses its enum or
            // flag children too.
            Matcher a = Pattern.compile("(?s)\\s*<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find())
                a.appendReplacement(b, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(b);
            m.appendReplacement(out, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(out);
        return out.toString();
    }
}
