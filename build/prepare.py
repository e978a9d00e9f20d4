#!/usr/bin/env python3
"""Build step run by maven-antrun in generate-sources: unpacks the AARs that
maven-dependency-plugin copied to target/aar, puts their classes on the class
path, patches their res so that Debian's aapt 10 reads it, runs aapt to make
R and target/resources.ap_, and writes Robolectric's test_config.properties."""
import glob, os, re, shutil, subprocess, sys, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack(aar, dest, out):
    if not os.path.isdir(dest):
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        patch_res(os.path.join(dest, 'res'))
        extract_jars(dest, out)
    return dest


def extract_jars(dest, out):
    jars = [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar'))
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(out)


def patch_res(res):
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):  # c1: -v30 and above
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2)
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        s = t = open(f, encoding='utf-8').read()
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)  # c2
            t = re.sub(r'<attr (format="[^"]*" )?(name="android:[^"]+")( format="[^"]*")?', r'<attr \2', t)  # c3
            t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', t)  # c4
            t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')  # c5
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)  # c7
        else:
            t = t.replace('"@id/', '"@+id/')  # c6
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)  # c7
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)


def main(r_only=None):
    main_aars = sorted(glob.glob(f'{T}/aar/main/*.aar'))
    names = {os.path.basename(a) for a in main_aars}
    res_dirs, packages = [], []
    for aar in main_aars:
        dest = unpack(aar, f'{T}/aar/x/' + os.path.basename(aar)[:-4], f'{T}/classes')
        if os.path.isdir(f'{dest}/res'):
            res_dirs.append(f'{dest}/res')
        rtxt = f'{dest}/R.txt'
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            packages.append(re.search(r'package="([^"]+)"', open(f'{dest}/AndroidManifest.xml').read()).group(1))
    for aar in sorted(glob.glob(f'{T}/aar/all/*.aar')):
        if os.path.basename(aar) not in names:
            unpack(aar, f'{T}/aar/x/' + os.path.basename(aar)[:-4], f'{T}/test-classes')
    os.makedirs(f'{T}/generated-sources/r', exist_ok=True)
    os.makedirs(f'{T}/tmp', exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-I', FRAMEWORK, '-S', 'src/main/res']
    for r in res_dirs:
        cmd += ['-S', r]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += ['--extra-packages', ':'.join(dict.fromkeys(packages)),
            '-J', f'{r_only}/r' if r_only else f'{T}/generated-sources/r']
    if r_only:  # a private build for the developers' scripts: R and the resource apk under r_only
        return subprocess.run(cmd + ['-F', f'{r_only}/resources.ap_']).returncode
    subprocess.run(cmd + ['--output-text-symbols', T, '-F', f'{T}/resources.ap_'], check=True)
    base = os.getcwd()
    os.makedirs(f'{T}/test-classes/com/android/tools', exist_ok=True)
    with open(f'{T}/test-classes/com/android/tools/test_config.properties', 'w') as f:
        f.write(f'android_merged_manifest={base}/src/main/AndroidManifest.xml\n'
                f'android_resource_apk={base}/target/resources.ap_\n'
                f'android_merged_assets={base}/src/main/assets\n'
                'android_custom_package=flc.ast\n')


if __name__ == '__main__':
    sys.exit(main(sys.argv[1] if len(sys.argv) > 1 else None))
