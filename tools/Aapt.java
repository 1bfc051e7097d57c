/*
 * Builds the app's R classes and a resource package with the aapt v1 command line, and skips
 * everything when the package is newer than every input. main first gathers the framework attr
 * names (cached in a text file), the unpacked library folders and the macros those libraries
 * define. It then rewrites each library's res once through fix and runs a single aapt package call
 * with the res folders and library packages. After a successful run the app's R inner classes lose
 * their final modifier, and every other generated R.java is replaced by stubs that extend them, so
 * stubLibraryRs must follow the aapt call.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Makes R.java and target/aapt/resources.ap_ with Debian's aapt (v1) from src/main/res and the unpacked AARs' res.
 * First rewrites what the AARs' res holds for aapt2 only, so that aapt v1 takes it (once per unpack); then links
 * against the framework table in target/fw/android-all-aapt.jar; then turns each library's R into a stub whose
 * inner classes extend the app's R (one copy of the ids instead of one per library).
 * Usage: java tools/Aapt.java &lt;project dir&gt;
 */
public class Aapt {
    /**
     * Package whose R keeps the real ids: it is left out of --extra-packages, and it is the R.java
     * that the library stubs extend.
     */
    static final String APP = "io.re21.coach";
    /**
     * Highest -vN qualifier kept in library res, so fix deletes values-v35 while values-v34 stays.
     */
    static final int FRAMEWORK_API = 34;

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        Path aars = target.resolve("aar");
        Path fw = target.resolve("fw/android-all-aapt.jar");
        Path out = target.resolve("aapt");
        Path rDir = target.resolve("generated-sources/r");
        Path apk = out.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path res = base.resolve("src/main/res");

        // The newest input time is the maximum over every file under src/main/res, the manifest,
        // the AAR unpack stamp and this script, so editing the tool also forces a rebuild; the
        // stamp file must exist, so Aars has to run first.
        long newest = Math.max(newest(res), Files.getLastModifiedTime(manifest).toMillis());
        newest = Math.max(newest, Files.getLastModifiedTime(aars.resolve(".stamp")).toMillis());
        newest = Math.max(newest, Files.getLastModifiedTime(Paths.get(args[0], "tools/Aapt.java")).toMillis());
        // Both outputs must exist and the package must be strictly newer, so an equal timestamp
        // reruns aapt.
        if (Files.exists(apk) && Files.exists(rDir) && Files.getLastModifiedTime(apk).toMillis() > newest) {
            return;
        }
        Set<String> fwAttrs = frameworkAttrs(fw, target.resolve("fw/attrs.txt"));
        List<Path> libs = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, Files::isDirectory)) {
            ds.forEach(libs::add);
        }
        // Sorting fixes the order of the -S arguments and of --extra-packages whatever order the
        // directory listing returns.
        Collections.sort(libs);
        Map<String, String> macros = new HashMap<>();
        // Macros from all libraries are collected before any library is rewritten, because
        // fixValues strips macro definitions and one library may use another's macro; a later
        // library overwrites an earlier one with the same macro name.
        for (Path lib : libs) collectMacros(lib.resolve("res"), macros);
        // -f overwrites an existing package, -m writes R.java into package folders under -J, and
        // the app's own res is the first -S folder.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-S", res.toString()));
        List<String> packages = new ArrayList<>();
        for (Path lib : libs) {
            Path libRes = lib.resolve("res");
            if (Files.isDirectory(libRes)) {
                // The .fixed marker limits fix to one pass per unpack; Aars deletes the whole aar
                // folder, marker included, when it unpacks again.
                if (!Files.exists(lib.resolve(".fixed"))) {
                    fix(libRes, fwAttrs, macros);
                    Files.writeString(lib.resolve(".fixed"), "");
                }
                cmd.add("-S");
                cmd.add(libRes.toString());
            }
            Path rtxt = lib.resolve("R.txt");
            // Only libraries with a non-empty R.txt and a readable package get an R of their own,
            // each package once and never the app's.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                String pkg = packageOf(lib.resolve("AndroidManifest.xml"));
                if (pkg != null && !pkg.equals(APP) && !packages.contains(pkg)) packages.add(pkg);
            }
        }
        // Clearing the R folder first leaves only this run's packages for stubLibraryRs to
        // rewrite.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // Created so -A names an existing folder even when no AAR brought assets.
        Files.createDirectories(out.resolve("assets"));
        cmd.addAll(List.of("-I", fw.toString(), "-J", rDir.toString(), "-F", apk.toString(), "-A", out.resolve("assets").toString()));
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        // Output and error are merged and read to the end before waitFor, so a long log cannot
        // fill the pipe and stall the child process.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        for (String l : log.split("\n")) {
            // Blank lines, missing-overlay notices and string warnings are dropped, and every
            // other line is echoed.
            if (!l.contains("nothing matches overlay file") && !l.isBlank() && !l.contains("warning: string")) {
                System.out.println(l);
            }
        }
        // Deleting the package on failure makes the next run's up-to-date check fail, so a partial
        // file is never taken as current.
        if (rc != 0) {
            Files.deleteIfExists(apk);
            throw new IllegalStateException("aapt failed: " + rc);
        }
        Files.copy(manifest, out.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);
        stubLibraryRs(rDir);
        System.out.println("Aapt: R for " + APP + " and " + packages.size() + " library packages");
    }

    /**
     * Returns the latest modification time in milliseconds of dir and everything under it, or 0
     * when dir is missing; the walk includes dir itself.
     */
    static long newest(Path dir) throws IOException {
        if (!Files.exists(dir)) return 0;
        try (var s = Files.walk(dir)) {
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    /**
     * Uses the cache when it exists. Otherwise it lists the framework table with aapt dump
     * resources and keeps NAME from each line of the form spec resource 0x… android:attr/NAME. The
     * names are written sorted, one per line, and only after a zero exit code. The cache is never
     * rewritten, so a changed framework jar needs attrs.txt deleted.
     */
    static Set<String> frameworkAttrs(Path fw, Path cache) throws Exception {
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", fw.toString()).redirectErrorStream(true).start();
            BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
            Set<String> names = new TreeSet<>();
            Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)");
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (m.find()) names.add(m.group(1));
            }
            int rc = p.waitFor();
            if (rc != 0) throw new IllegalStateException("aapt dump failed: " + rc);
            Files.write(cache, names);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /**
     * Takes the first package="…" in the raw manifest text by regex; returns null when the file or
     * the attribute is missing.
     */
    static String packageOf(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * DOTALL and the lazy body let a macro span lines and stop at its own closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (var s = Files.walk(res)) {
            // Only .xml files directly inside a folder whose name starts with values are read;
            // each body is stored trimmed.
            for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /** Rewrites aapt2-only res for aapt v1. */
    static void fix(Path res, Set<String> fwAttrs, Map<String, String> macros) throws IOException {
        List<Path> dirs = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res, Files::isDirectory)) {
            ds.forEach(dirs::add);
        }
        // Matches a -vN qualifier followed by a dash or the end of the name, e.g. layout-v26 gives
        // 26.
        Pattern version = Pattern.compile("-v(\\d+)(?:-|$)");
        for (Path dir : dirs) {
            Matcher vm = version.matcher(dir.getFileName().toString());
            // Folders for API levels the framework table does not cover are deleted outright
            // rather than rewritten.
            if (vm.find() && Integer.parseInt(vm.group(1)) > FRAMEWORK_API) {
                deleteTree(dir);
                continue;
            }
            // values folders go through fixValues and all other folders through fixOther; both
            // then get macro inlining, and a file is written back only if its text changed.
            boolean values = dir.getFileName().toString().startsWith("values");
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "*.xml")) {
                for (Path f : ds) {
                    String s = Files.readString(f);
                    String t = values ? fixValues(s, fwAttrs) : fixOther(s, fwAttrs);
                    t = inlineMacros(t, macros);
                    if (!t.equals(s)) Files.writeString(f, t);
                }
            }
        }
    }

    static String inlineMacros(String s, Map<String, String> macros) {
        // Up to five passes replace each @macro/name with its collected value, so a macro that
        // refers to another one resolves up to five levels deep; unknown names are put back
        // unchanged.
        for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.getOrDefault(m.group(1), m.group(0));
                // quoteReplacement keeps any $ or backslash in a value literal.
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    static String fixValues(String s, Set<String> fwAttrs) {
        // Macro definitions are removed here after collectMacros has already read them.
        s = MACRO.matcher(s).replaceAll("");
        // Both the self-closing form and the empty pair of id tags become the generic item
        // type="id" form.
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // A dimen whose text ends in % becomes a fraction item, e.g. dimen w with 50% becomes item
        // type="dimen" format="fraction" name="w" holding 50%.
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // A format attribute on an android: attr, before or after its name, is removed, leaving a
        // bare reference to the framework attr.
        s = s.replaceAll("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "$1$2");
        s = s.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        // framework attrs this table does not know
        Matcher m = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL)
                .matcher(s);
        // Each android: attr, self-closing or with its body, is kept as $0 when its name is in the
        // framework set and replaced by nothing otherwise.
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, fwAttrs.contains(m.group(1)) ? "$0" : "");
        m.appendTail(sb);
        s = sb.toString();
        // The same filter applies to style items, so an item naming an unknown android: attr is
        // removed along with its value.
        m = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL).matcher(s);
        sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, fwAttrs.contains(m.group(1)) ? "$0" : "");
        m.appendTail(sb);
        s = sb.toString();
        // the same attr twice in one declare-styleable
        m = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL).matcher(s);
        // seen starts empty for each declare-styleable, so only repeats inside one block are
        // removed, while the same name in two styleables survives; the leading whitespace is part
        // of the match, so no blank line is left behind.
        sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("\\s*<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL)
                    .matcher(m.group(0));
            StringBuilder inner = new StringBuilder();
            while (a.find()) a.appendReplacement(inner, seen.add(a.group(1)) ? "$0" : "");
            a.appendTail(inner);
            m.appendReplacement(sb, Matcher.quoteReplacement(inner.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String fixOther(String s, Set<String> fwAttrs) {
        // Outside values, id references become declarations, so ids that a library only refers to
        // still get defined.
        s = s.replaceAll("\"@id/", "\"@+id/");
        // Removes each android: attribute, with its leading whitespace, whose name is not in the
        // framework set.
        Matcher m = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, fwAttrs.contains(m.group(1)) ? "$0" : "");
        m.appendTail(sb);
        return sb.toString();
    }

    /** The app's R keeps every id; each library's R becomes classes extending the app's. */
    static void stubLibraryRs(Path rDir) throws IOException {
        // The app's R is found by its package path under the -J folder, so aapt must already have
        // written it.
        Path appR = rDir.resolve(APP.replace('.', '/')).resolve("R.java");
        String app = Files.readString(appR);
        // Dropping final from the inner classes is what lets the stubs extend them.
        app = app.replace("public static final class ", "public static class ");
        Files.writeString(appR, app);
        List<String> kinds = new ArrayList<>();
        // The inner class names are read from the rewritten app R, so every stub declares the same
        // kinds.
        Matcher k = Pattern.compile("public static class (\\w+) \\{").matcher(app);
        while (k.find()) kinds.add(k.group(1));
        try (var s = Files.walk(rDir)) {
            for (Path f : (Iterable<Path>) s.filter(x -> x.getFileName().toString().equals("R.java"))::iterator) {
                if (f.equals(appR)) continue;
                // The package comes from the folder path under rDir, e.g.
                // rDir/androidx/core/R.java gives androidx.core.
                String pkg = rDir.relativize(f.getParent()).toString().replace(File.separatorChar, '.');
                // The library R is replaced whole, and a lookup such as androidx.core.R.id.x then
                // resolves to the static field inherited from the app's R.
                StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
                for (String kind : kinds) {
                    sb.append("    public static final class ").append(kind).append(" extends ").append(APP)
                            .append(".R.").append(kind).append(" {}\n");
                }
                Files.writeString(f, sb.append("}\n").toString());
            }
        }
    }

    /**
     * Walks in reverse path order so that children are deleted before their parent folders.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }
}
