#!/usr/bin/env python3
"""Remakes excluded-sources.txt: the first-commit files under src/main/java that don't compile yet.

Compiles in a scratch folder (target/excluded-scan, never the build's own output), as the build does:
kotlinc over the Kotlin files seeing the Java sources, then javac; every file with an error is left
out and the rest compiled again until no error remains. Run `mvn -q generate-sources` first (it
unpacks the AARs and makes R.java), then:  python3 build/excluded.py [--keep-going N]
Prints which files stop on what, grouped by the missing symbol (target/excluded-scan/errors.txt).

    python3 build/excluded.py --report
compiles every file at once instead (Kotlin files with errors left out so that javac sees the rest),
changes nothing, and writes every error to target/report-<pid>/errors.txt with a count of the
missing symbols by location at its head: what stops the files from coming in.
"""
import collections, glob, os, re, shutil, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, 'target')
report = '--report' in sys.argv
scan = os.path.join(target, f'report-{os.getpid()}' if report else 'excluded-scan')
m2 = os.path.expanduser('~/.m2/repository')


def classpath():
    out = os.path.join(scan, 'cp.txt')
    if not os.path.exists(out):
        subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + out,
                        '-Dmdep.includeScope=compile'], cwd=base, check=True, stdout=subprocess.DEVNULL)
    jars = [p for p in open(out).read().strip().split(':') if p.endswith('.jar')]
    return [os.path.join(target, 'classes-aar')] + jars


def kotlinc_cp():
    version = re.search(r'<kotlin.version>([^<]+)<', open(os.path.join(base, 'pom.xml')).read()).group(1)
    names = ['kotlin-compiler-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime', 'kotlin-reflect',
             'kotlin-daemon-embeddable']
    jars = [glob.glob(f'{m2}/org/jetbrains/kotlin/{n}/{version}/{n}-{version}.jar') for n in names]
    if not all(jars):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:{version}'],
                       check=True, stdout=subprocess.DEVNULL)
        jars = [glob.glob(f'{m2}/org/jetbrains/kotlin/{n}/{version}/{n}-{version}.jar') for n in names]
    jars = [j[0] for j in jars if j]
    jars += glob.glob(f'{m2}/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar')
    jars += sorted(glob.glob(f'{m2}/org/jetbrains/annotations/*/annotations-*.jar'))[-1:]
    jars += glob.glob(f'{m2}/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar')[:1]
    jars += glob.glob(f'{m2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.*/kotlinx-coroutines-core-jvm-1.*.jar')[-1:]
    return ':'.join(jars)


def main():
    os.makedirs(scan, exist_ok=True)
    # AAR classes alone (target/classes also holds the build's own output).
    aar_classes = os.path.join(target, 'classes-aar')
    if not os.path.isdir(aar_classes):
        import zipfile
        for jar in glob.glob(os.path.join(target, 'aars', '*', 'classes.jar')):
            zipfile.ZipFile(jar).extractall(aar_classes)
    cp = classpath()
    src_root = os.path.join(base, 'src', 'main', 'java')
    every = sorted(os.path.relpath(p, base) for p in glob.glob(src_root + '/**/*.*', recursive=True)
                   if p.endswith(('.java', '.kt')))
    out_of = set()
    roots = [r for r in (os.path.join(base, 'stubs'), os.path.join(target, 'generated-sources', 'r')) if os.path.isdir(r)]
    extra = [p for r in roots for p in glob.glob(r + '/**/*.*', recursive=True) if p.endswith(('.java', '.kt'))]
    reasons = {}
    rounds = 0
    while True:
        rounds += 1
        files = [f for f in every if f not in out_of]
        tree = os.path.join(scan, 'src')
        shutil.rmtree(tree, ignore_errors=True)
        for f in files:
            dest = os.path.join(tree, os.path.relpath(f, 'src/main/java'))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.link(os.path.join(base, f), dest)
        # The stand-in roots, mirrored so that a dropped stand-in is really left out.
        mirror = os.path.join(scan, 'roots')
        shutil.rmtree(mirror, ignore_errors=True)
        for p in extra:
            if p.endswith('.kt'):
                continue  # Kotlin stand-ins are passed one by one below
            r = next(r for r in roots if p.startswith(r + os.sep))
            dest = os.path.join(mirror, str(roots.index(r)), os.path.relpath(p, r))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.link(p, dest)
        kout = os.path.join(scan, 'kotlin')
        shutil.rmtree(kout, ignore_errors=True)
        kts = [os.path.join(tree, os.path.relpath(f, 'src/main/java')) for f in files if f.endswith('.kt')]
        kts += [p for p in extra if p.endswith('.kt')]
        bad = {}
        if kts:
            r = subprocess.run(['java', '-Xmx3g', '-cp', kotlinc_cp(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                                '-nowarn', '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-cp', ':'.join(cp), '-d', kout]
                               + kts + [tree] + [os.path.join(mirror, str(i)) for i in range(len(roots))], capture_output=True, text=True, cwd=base)
            for m in re.finditer(r'^(?:e: )?(?:file://)?([^:\n ]+\.kt):(\d+):\d+:? (?:error: )?(.*)$', r.stdout + r.stderr, re.M):
                bad.setdefault(os.path.join(base, m.group(1)), []).append(m.group(3))
            if r.returncode != 0 and not bad:
                print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit(1)
        if report and bad:
            for p, errs in bad.items():
                reasons.setdefault(p, errs)
                if p.startswith(tree):
                    out_of.add(os.path.join('src/main/java', os.path.relpath(p, tree)))
                elif p in extra:
                    extra.remove(p)  # a stand-in with a Kotlin error: left out of this report's compile
                else:
                    print(p, errs[:3]); sys.exit(1)
            continue
        if not bad or report:
            jout = os.path.join(scan, 'java')
            shutil.rmtree(jout, ignore_errors=True)
            javas = [os.path.join(tree, os.path.relpath(f, 'src/main/java')) for f in files if f.endswith('.java')]
            javas += [p for p in extra if p.endswith('.java')]
            argfile = os.path.join(scan, 'javac.args')
            open(argfile, 'w').write('\n'.join(javas))
            r = subprocess.run(['javac', '-J-Xmx3g', '--release', '17', '-nowarn', '-Xlint:none', '-Xmaxerrs', '100000']
                               + (['-XDshould-stop.ifError=FLOW'] if report else []) + [
                                '-encoding', 'UTF-8', '-implicit:none', '-sourcepath', '', '-proc:none',
                                '-cp', ':'.join([kout] + cp), '-d', jout, '@' + argfile], capture_output=True, text=True)
            for m in re.finditer(r'^(/[^:\n]+\.java):(\d+): error: (.*)\n.*\n.*\n(?:  (symbol: .*)\n  (location: .*)\n)?', r.stderr, re.M):
                bad.setdefault(m.group(1), []).append(m.group(2) + ': ' + m.group(3) + (' | %s | %s' % (m.group(4), m.group(5)) if m.group(4) else ''))
            if report:
                for p, errs in bad.items():
                    reasons.setdefault(p, errs)
                break
            if r.returncode != 0 and not bad:
                print(r.stderr[-3000:]); sys.exit(1)
        stub_errors = [p for p in bad if not p.startswith(tree)]
        if stub_errors and '--lenient' in sys.argv:
            # Only in a private copy (no .git): stand-ins that don't compile are deleted from it.
            if os.path.exists(os.path.join(base, '.git')):
                sys.exit('--lenient deletes files: run it in a private copy without .git only')
            for p in stub_errors:
                print('deleted from this copy:', os.path.relpath(p, base), bad.pop(p)[:2])
                os.remove(p)
            extra = [p for p in extra if os.path.exists(p)]
            continue
        if report:
            continue
        if stub_errors:
            for p in stub_errors:
                print(p, bad[p][:3])
            sys.exit('errors in stubs/ or generated sources')
        if not bad:
            break
        for p, errs in bad.items():
            rel = os.path.join('src/main/java', os.path.relpath(p, tree))
            out_of.add(rel)
            reasons[rel] = errs
        print(f'round {rounds}: {len(bad)} more files left out, {len(out_of)} in all', flush=True)
    if not report:
        with open(os.path.join(base, 'excluded-sources.txt'), 'w') as f:
            f.write(''.join(p + '\n' for p in sorted(out_of)))
    by_symbol = collections.Counter()
    for errs in reasons.values():
        for e in errs:
            m = re.search(r'\| symbol: +(.*) \| location: +(.*)', e)
            by_symbol[m.group(1) + '  @ ' + m.group(2) if m else re.sub(r'^\d+: ', '', e)] += 1
    with open(os.path.join(scan, 'errors.txt'), 'w') as f:
        f.write(''.join('%6d %s\n' % (n, k) for k, n in by_symbol.most_common()) + '\n')
        for p in sorted(reasons):
            f.write(os.path.relpath(p, scan) + '\n' + ''.join('    ' + e + '\n' for e in reasons[p]))
    if report:
        print(f'{sum(by_symbol.values())} errors in {len(reasons)} files: {os.path.join(scan, "errors.txt")}')
    else:
        print(f'{len(every) - len(out_of)} of {len(every)} files compile; {len(out_of)} listed in excluded-sources.txt')


main()
