#!/usr/bin/env python3
"""Build step run by Maven at generate-sources: unpacks the AARs that copy-dependencies put in
target/aars (classes into target/classes, test-scope ones into target/test-classes), runs Debian's
aapt over src/main/res plus every AAR's res to make R and the resource apk, and writes the
test_config.properties that Robolectric reads."""
import glob, os, re, shutil, subprocess, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
UNPACKED = os.path.join(TARGET, 'aar-unpacked')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
APK = os.path.join(TARGET, 'LawEnforcement.ap_')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Library packages whose R the stand-ins in stubs/lib need; their ids live in src/main/res.
STUB_PACKAGES = ['cc.shinichi.library', 'com.bigkoo.pickerview']


def unpack(aar, classes_dir):
    name = os.path.splitext(os.path.basename(aar))[0]
    out = os.path.join(UNPACKED, name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('.class') and not entry.startswith('META-INF/'):
                        z.extract(entry, classes_dir)
    return out


def fix_res(res):
    """aapt v1 rejects three forms newer AAR resources use; rewrite them in the unpacked copy."""
    for path in glob.glob(os.path.join(res, '**', '*.xml'), recursive=True):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = text
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            new = re.sub(r'<id name=', '<item type="id" name=', new)
            new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def package_of(manifest):
    with open(manifest, encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def main():
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    main_aars = sorted(glob.glob(os.path.join(TARGET, 'aars', '**', '*.aar'), recursive=True))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, 'aars-test', '**', '*.aar'), recursive=True))
                 if os.path.basename(a) not in main_names]
    res_dirs, packages = [], []
    for aar in main_aars:
        out = unpack(aar, classes)
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res)
            res_dirs.append(res)
        packages.append(package_of(os.path.join(out, 'AndroidManifest.xml')))
    for aar in test_aars:
        unpack(aar, test_classes)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST,
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['-A', os.path.join(BASE, 'src', 'main', 'assets'), '-I', FRAMEWORK, '-J', GEN,
            '--extra-packages', ':'.join(sorted(set(packages + STUB_PACKAGES))), '-F', APK]
    subprocess.run(cmd, check=True)
    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, APK, package_of(MANIFEST)))


if __name__ == '__main__':
    main()
