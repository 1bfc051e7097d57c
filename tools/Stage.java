/*
 * Mirrors src/main/java into the staged folder minus the listed paths, copying only files whose
 * size or timestamp changed, then deletes staged files this run did not produce. The cleanup pass
 * depends on the keep set that the copy pass fills.
 */
import java.io.*;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;

/**
 * The staged build: copies src/main/java into the staged source folder that both compilers read, leaving out
 * the first-commit files that tools/not-yet-built.txt names (one path a line, '#' starts a comment).
 * Usage: java tools/Stage.java &lt;project dir&gt; &lt;staged dir&gt;
 */
public class Stage {
    static final int FIRST_COMMIT_FILES = 1043;

    public static void main(String[] args) throws IOException {
        Path base = Paths.get(args[0]);
        Path src = base.resolve("src/main/java");
        Path staged = Paths.get(args[1]);
        Set<String> out = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("tools/not-yet-built.txt"))) {
            // Blank and comment-only lines become empty and are dropped.
            String l = line.replaceAll("#.*", "").trim();
            if (!l.isEmpty()) out.add(l);
        }
        Set<Path> keep = new HashSet<>();
        try (var files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Keys use forward slashes relative to the project dir, e.g.
                // src/main/java/a/B.java, on any OS.
                String rel = base.relativize(f).toString().replace('\\', '/');
                if (out.contains(rel)) continue;
                Path to = staged.resolve(src.relativize(f));
                keep.add(to);
                FileTime t = Files.getLastModifiedTime(f);
                // COPY_ATTRIBUTES below keeps the timestamp, so an unchanged file is skipped next
                // run.
                if (Files.exists(to) && Files.size(to) == Files.size(f) && Files.getLastModifiedTime(to).equals(t)) {
                    continue;
                }
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        if (Files.exists(staged)) {
            try (var files = Files.walk(staged)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    // This drops stale files, including newly excluded ones; empty directories
                    // remain.
                    if (!keep.contains(f)) Files.delete(f);
                }
            }
        }
        // With 3 listed paths this prints 1040 of 1043.
        System.out.println("first-commit files in the build: " + (FIRST_COMMIT_FILES - out.size()) + " of "
                + FIRST_COMMIT_FILES);
    }
}
