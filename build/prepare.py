#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml): prepares what javac, kotlinc and
Robolectric read that Maven itself can't make.

1. AARs (copied by maven-dependency-plugin into target/aars and target/test-aars): each classes.jar
   is unzipped into target/classes (target/test-classes for test AARs), each res folder is copied
   for aapt, with the two forms Debian's aapt 1 can't read rewritten: <id name=".."/> becomes
   <item type="id">, and framework attributes that framework-res.apk (API 29) lacks are dropped.
2. src/main/java is copied to target/main-src, leaving out the paths listed in
   excluded-sources.txt (first-commit files that don't compile yet).
3. aapt makes R.java for the app and every AAR package (--extra-packages) and the resource apk;
   com/android/tools/test_config.properties tells Robolectric where they are.
4. stubs/native (the engine stand-in) is built with gcc into target/native when it exists.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
base, target = sys.argv[1], sys.argv[2]
join = os.path.join


def unzip_aars(folder, classes):
    """Unpacks every AAR in folder; returns [(package, res dir)]."""
    found = []
    if not os.path.isdir(folder):
        return found
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(folder)):
        if not name.endswith('.aar'):
            continue
        aar = join(folder, name)
        out = join(folder, name[:-4])
        stamp = join(out, '.unpacked')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jar = join(out, 'classes.jar')
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes)
            open(stamp, 'w').close()
        manifest = open(join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        found.append((package, join(out, 'res')))
    return found


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', dump))


def copy_res(package, src, dest, known):
    def fix(text):
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
        return re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                      lambda m: m.group(0) if m.group(1) in known else '', text)
    shutil.rmtree(dest, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            path = join(root, f)
            out = join(dest, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                with open(path, encoding='utf-8') as i, open(out, 'w', encoding='utf-8') as o:
                    o.write(fix(i.read()))
            else:
                shutil.copyfile(path, out)


def copy_sources():
    excluded = set()
    listing = join(base, 'excluded-sources.txt')
    if os.path.exists(listing):
        excluded = {l.strip() for l in open(listing, encoding='utf-8') if l.strip() and not l.startswith('#')}
    src = join(base, 'src', 'main', 'java')
    dest = join(target, 'main-src')
    keep = set()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(join(root, f), base).replace(os.sep, '/')
            if rel not in excluded:
                keep.add(os.path.relpath(join(root, f), src))
    for root, _, files in os.walk(dest) if os.path.isdir(dest) else []:
        for f in files:
            rel = os.path.relpath(join(root, f), dest)
            if rel not in keep:
                os.remove(join(root, f))
    for rel in keep:
        a, b = join(src, rel), join(dest, rel)
        if not os.path.exists(b) or os.path.getmtime(b) != os.path.getmtime(a):
            os.makedirs(os.path.dirname(b), exist_ok=True)
            shutil.copy2(a, b)


def resources(aars):
    known = framework_attrs()
    res_args, packages = [], []
    for package, res in aars:
        packages.append(package)
        if os.path.isdir(res):
            dest = join(target, 'aar-res', package)
            copy_res(package, res, dest, known)
            res_args += ['-S', dest]
    gen = join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', join(base, 'src/main/AndroidManifest.xml'),
           '-S', join(base, 'src/main/res')] + res_args + ['-I', FRAMEWORK, '-J', gen, '-F', apk,
           '--extra-packages', ':'.join(packages)]
    if os.path.isdir(join(base, 'src/main/assets')):
        cmd += ['-A', join(base, 'src/main/assets')]
    subprocess.run(cmd, check=True)
    config = join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % join(base, 'src/main/AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % join(base, 'src/main/assets'))
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=com.dalreto.canvas\n')


def native():
    src = join(base, 'stubs', 'native')
    if not os.path.isdir(src):
        return
    out = join(target, 'native')
    os.makedirs(out, exist_ok=True)
    java_home = os.environ.get('JAVA_HOME') or os.path.dirname(os.path.dirname(os.path.realpath(shutil.which('javac'))))
    sources = sorted(join(src, f) for f in os.listdir(src) if f.endswith('.c'))
    subprocess.run(['gcc', '-shared', '-fPIC', '-O2', '-I', join(java_home, 'include'),
                    '-I', join(java_home, 'include', 'linux'), '-o', join(out, 'libcanvas_spatial_bindings.so')]
                   + sources, check=True)


main_aars = unzip_aars(join(target, 'aars'), join(target, 'classes'))
unzip_aars(join(target, 'test-aars'), join(target, 'test-classes'))
copy_sources()
resources(main_aars)
native()
