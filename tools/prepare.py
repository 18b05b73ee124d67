#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root.

1. Copies src/main/java, less the paths named in left-out.txt, to target/src-included (the compiled sources).
   A line of left-out.txt names a file, or a folder whose own files (not its subfolders) stay out.
2. Unpacks the AARs that maven-dependency-plugin copied to target/aar-files: their classes.jar and libs/*.jar
   into a fresh target/classes, their res/ (rewritten for Debian's aapt, which is Android 10) and assets/.
3. Runs Debian's aapt over src/main/AndroidManifest.xml, src/main/res and the libraries' res: writes the
   resource apk target/resources.ap_ for Robolectric and R.java for the app's packages and each library.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages the app's code imports R from, besides the manifest's own.
APP_R_PACKAGES = ['app', 'com.misavo', 'app.moncloa.ach317', 'com.lansano.otpublishers.headless']


def left_out():
    paths = []
    with open(os.path.join(ROOT, 'left-out.txt'), encoding='utf-8') as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                paths.append(line.split()[0].rstrip('/'))
    return paths


def copy_sources():
    src = os.path.join(ROOT, 'src', 'main', 'java')
    out = os.path.join(TARGET, 'src-included')
    shutil.rmtree(out, ignore_errors=True)
    skipped = left_out()
    count = 0
    for dirpath, _, files in os.walk(src):
        for name in files:
            full = os.path.join(dirpath, name)
            rel = os.path.relpath(full, ROOT).replace(os.sep, '/')
            if rel in skipped or os.path.dirname(rel) in skipped:
                continue
            dest = os.path.join(out, os.path.relpath(full, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(full, dest)
            count += 1
    print('prepare: %d source files in the build, %d left-out paths' % (count, len(skipped)))


def unpack_aars(folder='aar-files', into='classes'):
    """Unpacks each AAR once (target/aars), and its jars' classes once (target/aar-<into>); then lays a fresh
    target/<into> holding just those (hard links), so no class of an earlier build outlives its source."""
    aars = sorted(glob.glob(os.path.join(TARGET, folder, '*.aar')))
    unpacked = os.path.join(TARGET, 'aar-' + into)
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aars', name)
        stamp = os.path.join(out, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(unpacked)
            if os.path.isdir(os.path.join(out, 'res')):
                rewrite_res(os.path.join(out, 'res'))
            open(stamp, 'w').close()
        libs.append(out)
    classes = os.path.join(TARGET, into)
    shutil.rmtree(classes, ignore_errors=True)
    shutil.rmtree(os.path.join(TARGET, 'maven-status'), ignore_errors=True)
    if os.path.isdir(unpacked):
        shutil.copytree(unpacked, classes, copy_function=os.link)
    else:
        os.makedirs(classes)
    return libs


def rewrite_res(res):
    """Rewrites a library's res/ into what aapt 1 (API 29) accepts; see notes in README."""
    for d in os.listdir(res):
        if re.search(r'-v(3\d|[4-9]\d)\b', d):
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = text
        folder = os.path.basename(os.path.dirname(path))
        if folder.startswith('values'):
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
            new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            new = re.sub(r'<item name="android:lStar">[^<]*</item>', '', new)
            new = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        for _ in range(3):
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if folder.startswith('layout'):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def manifest_package(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def run_aapt(libs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    assets = os.path.join(TARGET, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    if os.path.isdir(os.path.join(ROOT, 'src', 'main', 'assets')):
        shutil.copytree(os.path.join(ROOT, 'src', 'main', 'assets'), assets, dirs_exist_ok=True)
    os.makedirs(os.path.join(TARGET, 'aapt-java'), exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-F', os.path.join(TARGET, 'resources.ap_'),
           '-J', os.path.join(TARGET, 'aapt-java'), '--output-text-symbols', TARGET, '-A', assets]
    if os.path.isdir(os.path.join(ROOT, 'src', 'main', 'res')):
        cmd += ['-S', os.path.join(ROOT, 'src', 'main', 'res')]
    lib_packages = {}
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')):
            cmd += ['-S', os.path.join(lib, 'res')]
        if os.path.isdir(os.path.join(lib, 'assets')):
            shutil.copytree(os.path.join(lib, 'assets'), assets, dirs_exist_ok=True)
        pkg = manifest_package(os.path.join(lib, 'AndroidManifest.xml'))
        rtxt = os.path.join(lib, 'R.txt')
        if pkg and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            lib_packages.setdefault(pkg, set()).update(symbols(rtxt))
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('prepare: aapt failed')
    values = {}
    for line in open(os.path.join(TARGET, 'R.txt'), encoding='utf-8'):
        parts = line.split(' ', 3)
        values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    app_package = manifest_package(os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
    for pkg in [app_package] + APP_R_PACKAGES:
        write_r(gen, pkg, values, set(values))
    for pkg, wanted in lib_packages.items():
        if pkg not in [app_package] + APP_R_PACKAGES:
            write_r(gen, pkg, values, wanted)


def symbols(rtxt):
    found = set()
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            found.add((parts[1], parts[2]))
    return found


def write_r(gen, pkg, values, wanted):
    types = {}
    for key in sorted(wanted):
        if key in values:
            types.setdefault(key[0], []).append((key[1],) + values[key])
    lines = ['package %s;' % pkg, '', 'public final class R {']
    for rtype in sorted(types):
        lines.append('  public static final class %s {' % rtype)
        for name, jtype, value in types[rtype]:
            if jtype == 'int[]':
                value = 'new int[] ' + value
            lines.append('    public static final %s %s = %s;' % (jtype, name, value))
        lines.append('  }')
    lines.append('}')
    folder = os.path.join(gen, *pkg.split('.'))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def main():
    copy_sources()
    libs = unpack_aars()
    unpack_aars('aar-files-test', 'test-classes')
    run_aapt(libs)


if __name__ == '__main__':
    main()
