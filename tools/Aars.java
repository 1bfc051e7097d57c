/*
 * Extracts the AARs from two copy folders: the main set keeps res, and the test set gives only
 * classes. The jars of each set are merged into one class folder. Each unpack compares a stamp
 * made of AAR names and sizes with the one from the last run. On a change, it deletes the files
 * listed in .extracted, wipes the res output, extracts again, and writes the new list and stamp
 * last. Service files from all jars are merged line by line rather than overwriting one another,
 * and AARs of one group are rewritten with Jetifier first.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

/**
 * Unpacks the AARs that maven-dependency-plugin copied: their classes.jar and libs/*.jar go into
 * target/classes (target/test-classes for the test AARs), their res/, R.txt and AndroidManifest.xml into
 * target/aar/&lt;groupId.artifactId&gt;/ for aapt, their assets/ into target/aapt/assets. Skips the work when the set of AARs is unchanged.
 * Usage: java -cp &lt;Jetifier's processor and its dependencies&gt; tools/Aars.java &lt;target dir&gt;
 */
public class Aars {
    public static void main(String[] args) throws IOException {
        Path target = Paths.get(args[0]);
        // The main set keeps res, manifest, R.txt and assets; for the test set withRes is false,
        // so aar-test holds only the stamp and the list.
        unpack(target.resolve("aar-files"), target.resolve("classes"), target.resolve("aar"), true);
        unpack(target.resolve("aar-test-files"), target.resolve("test-classes"), target.resolve("aar-test"), false);
    }

    static void unpack(Path aarDir, Path classesOut, Path resOut, boolean withRes) throws IOException {
        if (!Files.isDirectory(aarDir)) return;
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) {
            ds.forEach(aars::add);
        }
        Collections.sort(aars);
        StringBuilder stamp = new StringBuilder("with assets, uCrop jetified\n"); // a new layout of the output makes old stamps stale
        // One line per AAR with its name and byte size, e.g. lib-1.0.aar 52311.
        for (Path a : aars) stamp.append(a.getFileName()).append(' ').append(Files.size(a)).append('\n');
        Path stampFile = resOut.resolve(".stamp");
        Path extracted = resOut.resolve(".extracted");
        // The class folder must also exist, so a cleaned classes folder forces a fresh unpack even
        // when the stamp matches.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp.toString())
                && Files.isDirectory(classesOut)) {
            return;
        }
        // Only files this tool wrote on the last run are removed, so classes compiled from the
        // project's own sources in the same folder stay.
        if (Files.exists(extracted)) {
            for (String f : Files.readAllLines(extracted)) Files.deleteIfExists(classesOut.resolve(f));
        }
        deleteTree(resOut);
        Files.createDirectories(resOut);
        Set<String> written = new TreeSet<>();
        Map<String, Set<String>> services = new TreeMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // Support-library AARs give their classes but no res, R.txt or manifest, so nothing of
            // theirs reaches aapt.
            boolean supportLib = name.startsWith("com.android.support.");
            Path libOut = resOut.resolve(name);
            // The Jetifier copy is a temporary file that is read in place of the original AAR.
            Path jetified = name.startsWith(SUPPORT_BASED) ? jetify(aar) : aar;
            try (ZipFile zip = new ZipFile(jetified.toFile())) {
                for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                    ZipEntry e = en.nextElement();
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // When two AARs hold the same class path, the one later in sorted order wins
                    // because copies replace existing files.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            jar(in, classesOut, written, services);
                        }
                    } else if (withRes && !supportLib
                            && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                        Path out = libOut.resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    } else if (withRes && n.startsWith("assets/")) {
                        // The app's merged assets (Robolectric reads target/aapt/assets), e.g. phone-number metadata.
                        Path out = resOut.resolveSibling("aapt").resolve(n);
                        // Assets keep their assets/ prefix, so assets/x lands in
                        // target/aapt/assets/x; these files are not recorded in .extracted.
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
        // Merged service files are written once all AARs are done and are recorded so that the
        // next unpack removes them.
        for (Map.Entry<String, Set<String>> s : services.entrySet()) {
            Path out = classesOut.resolve(s.getKey());
            Files.createDirectories(out.getParent());
            Files.write(out, s.getValue());
            written.add(s.getKey());
        }
        // The stamp is written last, so an unpack that fails partway leaves no stamp and runs
        // again next time.
        Files.write(extracted, written);
        Files.writeString(stampFile, stamp.toString());
        System.out.println("Aars: unpacked " + aars.size() + " AARs into " + classesOut);
    }

    /**
     * uCrop 2.2.0, the only one served, is built on the support library (appcompat-v7), whose layouts clash with
     * androidx appcompat's under the same names. As Android's build does with Jetifier, its classes and res are
     * moved to androidx before they are unpacked.
     */
    static final String SUPPORT_BASED = "com.yalantis.ucrop-";

    @SuppressWarnings("deprecation") // createProcessor3, whose later form only adds a timestamps policy
    static Path jetify(Path aar) throws IOException {
        // Jetifier's default mapping config rewrites the AAR into a new temp file, and the input
        // file stays as it was.
        Path out = Files.createTempFile("jetified", ".aar");
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                .transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), true, false);
        out.toFile().deleteOnExit();
        return out;
    }

    static void jar(InputStream in, Path out, Set<String> written, Map<String, Set<String>> services)
            throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // module-info.class is skipped both at the root and under nested folders.
            if (e.isDirectory() || n.equals("module-info.class") || n.endsWith("/module-info.class")) continue;
            // From META-INF, only service files and .kotlin_module files reach the class folder;
            // everything else is dropped.
            if (n.startsWith("META-INF/")) {
                if (n.startsWith("META-INF/services/")) {
                    String text = new String(z.readAllBytes(), "UTF-8");
                    Set<String> lines = services.computeIfAbsent(n, k -> new LinkedHashSet<>());
                    // Lines from all jars join one set per service path in first-seen order, so
                    // two jars naming the same provider give a single line.
                    for (String l : text.split("\n")) if (!l.isBlank()) lines.add(l.trim());
                    continue;
                }
                if (!n.endsWith(".kotlin_module")) continue;
            }
            Path p = out.resolve(n);
            Files.createDirectories(p.getParent());
            // Files.copy reads only the current entry, and the next getNextEntry moves to the
            // following one.
            Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
            // Each copied path is recorded so the next unpack can delete it.
            written.add(n);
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
