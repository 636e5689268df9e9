/*
 * A read-only file system over class path content. Each path is resolved against the root "/" and
 * then tried against every (file system, base path) pair that roots yields, in list order. list
 * merges the children found under every root, while metadataOrNull and source stop at the first
 * root that answers. openReadOnly skips the roots and asks the class loader for the resource by
 * name. Every write-style operation throws an IOException naming this file system.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class ClassPathFileSystem extends Engine {
    public final ClassLoader classLoader;
    public final Engine delegate;
    public final HttpClient roots;
    public static final FileRef ROOT = FileRefs.of("/");

    public ClassPathFileSystem(ClassLoader classLoader) {
        super();
        // The default file system must be non-null, since getClass throws otherwise; it is kept as
        // delegate.
        FileSystem fileSystem = Engine.defaultFileSystem;
        fileSystem.getClass();
        this.classLoader = classLoader;
        this.delegate = fileSystem;
        // roots.getValue yields the list of (file system, base) pairs that every lookup walks.
        RootsProvider provider = new RootsProvider(this, (byte) 3);
        this.roots = new HttpClient(provider);
    }

    @Override
    public final FileSink sink(FileRef fileRef) {
        // sink, move, delete and appendingSink all fail this same way.
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final void move(FileRef fileRef, FileRef target) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final void delete(FileRef fileRef) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final List list(FileRef fileRef) {
        FileRef root = ClassPathFileSystem.ROOT;

        String str = Path2.resolve(root, fileRef, true).relativeTo(root).bytes.utf8();
        // Names that appear under several roots are kept once, in first-seen order.
        LinkedHashSet set = new LinkedHashSet();
        // Records whether any root listed without an IOException; an empty directory still counts
        // as found.
        boolean found = false;
        for (Pair2 pair : (List<Pair2>) roots.getValue()) {
            Engine fileSystem = (Engine) pair.first;
            FileRef base = (FileRef) pair.second;

            try {
                Iterable children = fileSystem.list(base.child(str));
                ArrayList list = new ArrayList();
                for (Object o : children) {
                    // Paths that ModifierUtils.keepPath rejects are left out of the listing.
                    if (ModifierUtils.keepPath((FileRef) o)) {
                        list.add(o);
                    }
                }
                ArrayList mapped = new ArrayList(CollectionSizes.sizeOrDefault(list));
                for (Object o2 : list) {
                    FileRef child = (FileRef) o2;
                    String s = base.bytes.utf8();
                    // Strips the root's base prefix and turns backslashes into slashes. The name
                    // is then re-rooted under ROOT, so it no longer depends on which root produced
                    // it.
                    String relative = StringUtils.removePrefix(child.bytes.utf8(), s).replace('\\', '/');

                    mapped.add(root.child(relative));
                }
                CollectionsKt.addAll(set, mapped);
                found = true;
            } catch (Exception e) {
                // a root that fails with an I/O error is skipped
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
        }
        // Not-found is reported only when every root failed with an IOException.
        if (found) {
            return ListUtils.toList(set);
        }
        FileErrors.notFound(fileRef, "file not found: ");
        return null;
    }

    @Override
    public final Metadata metadataOrNull(FileRef fileRef) {
        // Paths that keepPath rejects have no metadata.
        if (ModifierUtils.keepPath(fileRef)) {
            FileRef root = ClassPathFileSystem.ROOT;

            String path = Path2.resolve(root, fileRef, true).relativeTo(root).bytes.utf8();
            for (Pair2 pair : (List<Pair2>) roots.getValue()) {
                Engine fileSystem = (Engine) pair.first;
                FileRef base = (FileRef) pair.second;

                // Earlier roots shadow later ones: the first non-null metadata wins.
                Metadata metadata = fileSystem.metadataOrNull(base.child(path));
                if (metadata == null) continue;
                return metadata;
            }
        }
        return null;
    }

    @Override
    public final FileHandle source(FileRef fileRef) {
        if (ModifierUtils.keepPath(fileRef)) {
            FileRef root = ClassPathFileSystem.ROOT;

            String str = Path2.resolve(root, fileRef, true).relativeTo(root).bytes.utf8();
            for (Pair2 pair : (List<Pair2>) roots.getValue()) {
                Engine fileSystem = (Engine) pair.first;
                FileRef base = (FileRef) pair.second;

                try {
                    // Returns the handle from the first root that opens the file. Any exception
                    // other than FileNotFoundException stops the search.
                    return fileSystem.source(base.child(str));
                } catch (Exception e) {
                    // a root without this file is skipped
                    if (!(e instanceof FileNotFoundException)) {
                        throw e;
                    }
                }
            }
            // Reached when no root had the file.
            FileErrors.notFound(fileRef, "file not found: ");
            return null;
        }
        FileErrors.notFound(fileRef, "file not found: ");
        return null;
    }

    @Override
    public final FileSink appendingSink(FileRef fileRef, boolean z) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final Source openReadOnly(FileRef fileRef) {
        try {
            InputStream inputStream;
            if (ModifierUtils.keepPath(fileRef)) {
                FileRef root = ClassPathFileSystem.ROOT;

                // Unlike the other lookups, this resolve passes false, and the result is used as a
                // class-loader resource name.
                String name = Path2.resolve(root, fileRef, false).relativeTo(root).bytes.utf8();
                URL resource = classLoader.getResource(name);
                if (resource != null) {
                    URLConnection urlConnection = resource.openConnection();
                    // With caching off, this stream does not share a cached JarFile with other
                    // connections to the same jar, so closing it leaves those connections intact.
                    if (urlConnection instanceof JarURLConnection) {
                        ((JarURLConnection) urlConnection).setUseCaches(false);
                    }
                    inputStream = urlConnection.getInputStream();
                    inputStream.getClass();
                } else {
                    FileErrors.notFound(fileRef, "file not found: ");
                    return null;
                }
            } else {
                FileErrors.notFound(fileRef, "file not found: ");
                return null;
            }

            return StreamSources.fromStream(inputStream);
        } catch (IOException e) {
            // Callers receive the original IOException even though no throws clause declares it.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
