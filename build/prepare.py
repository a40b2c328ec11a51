#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Expands the classes of the AAR libraries (classes.jar, libs/*.jar) into target/classes,
   and those of the test-only AARs into target/test-classes: Maven puts no AAR on a class path.
2. Gathers the sources that are in the build: src/main/java less the files and folders that
   not-in-build.txt names, into target/sources, which the Kotlin and Java compilers read.
3. Runs Debian's aapt on src/main/AndroidManifest.xml and src/main/res (with the libraries'
   resources) to make the R classes and the resource APK that Robolectric reads, and compiles
   the R classes into target/classes.
"""
import os, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def stub_classes():
    # Classes that stubs/ stands in for (e.g. SQLCipher's, whose native library cannot load on
    # the JVM): the AARs' own copies of them, inner classes included, are left out.
    stubs = os.path.join(ROOT, 'stubs')
    return {os.path.relpath(os.path.join(d, n), stubs).rsplit('.', 1)[0].replace(os.sep, '/')
            for d, _, names in os.walk(stubs) for n in names if n.endswith(('.java', '.kt'))}


def expand_aars(aar_dir, dest):
    stamp = os.path.join(dest, '.aars-expanded')
    if not os.path.isdir(aar_dir) or os.path.exists(stamp):
        return
    skipped = stub_classes()
    os.makedirs(dest, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith('.aar'):
            continue
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with aar.open(entry) as raw, zipfile.ZipFile(raw) as jar:
                        for item in jar.infolist():
                            if item.is_dir() or item.filename in ('META-INF/MANIFEST.MF', 'module-info.class'):
                                continue
                            if item.filename.endswith('.class') and item.filename[:-6].split('$')[0] in skipped:
                                continue
                            jar.extract(item, dest)
    open(stamp, 'w').close()


def excluded_paths():
    listed = []
    with open(os.path.join(ROOT, 'not-in-build.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                listed.append(line)
    return listed


def gather_sources(out):
    src = os.path.join(ROOT, 'src', 'main', 'java')
    listed = excluded_paths()
    files = {l for l in listed if not l.endswith('/')}
    folders = tuple(l for l in listed if l.endswith('/'))
    if os.path.isdir(out):
        shutil.rmtree(out)
    for dirpath, _, names in os.walk(src):
        for name in names:
            rel = os.path.relpath(os.path.join(dirpath, name), src).replace(os.sep, '/')
            if rel in files or rel.startswith(folders):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(dirpath, name), dest)


def main():
    expand_aars(os.path.join(TARGET, 'aars'), os.path.join(TARGET, 'classes'))
    expand_aars(os.path.join(TARGET, 'test-aars'), os.path.join(TARGET, 'test-classes'))
    gather_sources(os.path.join(TARGET, 'sources'))
    import resources
    resources.build(ROOT, TARGET, FRAMEWORK)
    compile_r(os.path.join(TARGET, 'generated-sources', 'r'), os.path.join(TARGET, 'classes'))


def compile_r(r_dir, dest):
    sources = [os.path.join(d, n) for d, _, names in os.walk(r_dir) for n in names if n == 'R.java']
    app_r = os.path.join(dest, 'com', 'netflix', 'nfgsdk', 'R.class')
    newest = max(os.path.getmtime(s) for s in sources)
    if os.path.exists(app_r) and os.path.getmtime(app_r) >= newest:
        return
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', dest] + sources, check=True)


if __name__ == '__main__':
    sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
    main()
