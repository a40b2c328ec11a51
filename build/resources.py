"""Links the app's and the AAR libraries' resources with Debian's aapt (called by prepare.py).

Each AAR's res/ is copied to target/aar-res/<name>/res and rewritten into a form that aapt 1
with the API 29 framework accepts; a stamp file skips that work when the copy is up to date.
aapt then writes the R classes (the app's and the libraries') to target/generated-sources/r
and the resource APK to target/resources.ap_, and test_config.properties tells Robolectric
where to find them.
"""
import hashlib, os, re, shutil, subprocess, zipfile

APP_PACKAGE = 'com.netflix.nfgsdk'
MAX_API = 29
RES_AUTO = 'http://schemas.android.com/apk/res-auto'
ANY_FORMAT = 'reference|string|integer|float|boolean|color|dimension|fraction'


def build(root, target, framework):
    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    libs = prepare_libraries(os.path.join(target, 'aars'), os.path.join(target, 'aar-res'), framework)
    if not up_to_date(root, target, manifest):
        run_aapt(root, target, framework, manifest, libs)
    write_test_config(target, manifest)


def prepare_libraries(aar_dir, work, framework):
    """Returns (package, res folder or None, whether it needs an R class) for each AAR with resources."""
    version = hashlib.sha1(open(__file__, 'rb').read()).hexdigest()
    known = None
    libs = []
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith('.aar'):
            continue
        path = os.path.join(aar_dir, name)
        with zipfile.ZipFile(path) as aar:
            entries = aar.namelist()
            res_files = [e for e in entries if e.startswith('res/') and not e.endswith('/')]
            r_txt = aar.read('R.txt').decode() if 'R.txt' in entries else ''
            if not res_files and 'R.txt' not in entries:
                continue
            package = re.search(r'package="([^"]+)"', aar.read('AndroidManifest.xml').decode()).group(1)
            out = os.path.join(work, name[:-4])
            res = os.path.join(out, 'res')
            stamp = os.path.join(out, 'stamp')
            key = '%s %d %d\n' % (version, os.path.getsize(path), os.path.getmtime(path))
            if res_files and not (os.path.exists(stamp) and open(stamp).read() == key):
                if known is None:
                    known = framework_attrs(framework)
                shutil.rmtree(out, ignore_errors=True)
                extract_res(aar, res_files, res)
                rewrite_res(res, known)
                with open(stamp, 'w') as f:
                    f.write(key)
            libs.append((package, res if res_files else None, bool(r_txt.strip()) and reads_own_r(aar, package)))
    return libs


def reads_own_r(aar, package):
    """Tells whether the library's classes use its own R class."""
    needle = (package.replace('.', '/') + '/R$').encode()
    for entry in aar.namelist():
        if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
            with aar.open(entry) as raw, zipfile.ZipFile(raw) as jar:
                if any(needle in jar.read(c) for c in jar.namelist() if c.endswith('.class')):
                    return True
    return False


def framework_attrs(framework):
    dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True, check=True)
    return set(re.findall(r' android:attr/(\w+):', dump.stdout))


def extract_res(aar, res_files, res):
    """Extracts res/, leaving out folders qualified for an API level above MAX_API."""
    for entry in res_files:
        folder = entry.split('/')[1]
        level = re.search(r'-v(\d+)(-|$)', folder)
        if level and int(level.group(1)) > MAX_API:
            continue
        dest = os.path.join(res, *entry.split('/')[1:])
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        with open(dest, 'wb') as f:
            f.write(aar.read(entry))


def rewrite_res(res, known):
    values, others = [], []
    for dirpath, _, names in os.walk(res):
        for name in names:
            if name.endswith('.xml'):
                in_values = os.path.basename(dirpath).startswith('values')
                (values if in_values else others).append(os.path.join(dirpath, name))
    macros = {}
    for path in values:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', read(path)):
            macros[name] = value.strip()
    localized = set()
    for path in values:
        write(path, rewrite_values(read(path), macros, known, localized))
    for path in others:
        write(path, rewrite_other(read(path), macros, known, localized))
    if localized:
        attrs = ''.join('    <attr name="android_%s" format="%s"/>\n' % (a, ANY_FORMAT) for a in sorted(localized))
        write(os.path.join(res, 'values', 'android-attrs.xml'), '<resources>\n%s</resources>\n' % attrs)


def rewrite_values(text, macros, known, localized):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = expand_macros(text, macros)
    text = re.sub(r'<id( [^>]*?)\s*/>', r'<item type="id"\1/>', text)
    text = re.sub(r'<id( [^>]*?)>[^<]*</id>', r'<item type="id"\1/>', text)
    text = re.sub(r'<dimen( [^>]*)>([^<]*%)</dimen>', r'<item type="dimen" format="fraction"\1>\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]*") format="[^"]*"', r'\1', text)
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe_styleable, text, flags=re.S)

    def attr(m):
        if m.group(2) in known:
            return m.group(0)
        localized.add(m.group(2))
        return m.group(1) + 'android_' + m.group(2)
    text = re.sub(r'(<attr name=")android:(\w+)', attr, text)
    return re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)


def dedupe_styleable(m):
    seen = set()

    def once(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'\s*<attr [^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)', once, m.group(0), flags=re.S)


def rewrite_other(text, macros, known, localized):
    text = expand_macros(text, macros).replace('"@id/', '"@+id/')

    def attr(m):
        if m.group(1) in known:
            return m.group(0)
        if m.group(1) in localized:
            return ' resfix:android_' + m.group(1) + '=' + m.group(2)
        return ''
    text = re.sub(r'\sandroid:(\w+)=("[^"]*")', attr, text)
    if 'resfix:' in text:
        text = re.sub(r'(<[\w.:-]+)', r'\1 xmlns:resfix="%s"' % RES_AUTO, text, count=1)
    return text


def expand_macros(text, macros):
    for _ in range(10):
        if '@macro/' not in text:
            break
        text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    return text


def up_to_date(root, target, manifest):
    """Tells whether resources.ap_ is newer than the manifest, src/main/res and assets, the AARs and this module."""
    apk = os.path.join(target, 'resources.ap_')
    if not os.path.exists(apk) or not os.path.isdir(os.path.join(target, 'generated-sources', 'r')):
        return False
    inputs = [manifest, __file__]
    for folder in (os.path.join(root, 'src', 'main', 'res'), os.path.join(root, 'src', 'main', 'assets'),
                   os.path.join(target, 'aars')):
        for dirpath, _, names in os.walk(folder):
            inputs += [dirpath] + [os.path.join(dirpath, n) for n in names]
    return max(os.path.getmtime(p) for p in inputs) < os.path.getmtime(apk)


def run_aapt(root, target, framework, manifest, libs):
    r_dir = os.path.join(target, 'generated-sources', 'r')
    apk = os.path.join(target, 'resources.ap_')
    shutil.rmtree(r_dir, ignore_errors=True)
    if os.path.exists(apk):
        os.remove(apk)
    os.makedirs(r_dir)
    packages = sorted({p for p, _, has_r in libs if has_r and p != APP_PACKAGE})
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest]
    if os.path.isdir(os.path.join(root, 'src', 'main', 'res')):
        command += ['-S', os.path.join(root, 'src', 'main', 'res')]
    for _, res, _ in libs:
        if res:
            command += ['-S', res]
    if os.path.isdir(os.path.join(root, 'src', 'main', 'assets')):
        command += ['-A', os.path.join(root, 'src', 'main', 'assets')]
    command += ['-I', framework, '-J', r_dir, '-F', apk,
                '--extra-packages', ':'.join(packages)]
    done = subprocess.run(command, capture_output=True, text=True)
    if done.returncode != 0:
        print(done.stderr)
        raise RuntimeError('aapt failed with exit code %d' % done.returncode)


def write_test_config(target, manifest):
    folder = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.abspath(manifest))
        f.write('android_resource_apk=%s\n' % os.path.abspath(os.path.join(target, 'resources.ap_')))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)
