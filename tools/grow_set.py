#!/usr/bin/env python3
"""Rewrites build-set.txt as the set plus every Java and Kotlin file (of the paths given, or else
of the whole tree) that compiles together with it and whose references stay inside it, except the files that
build-exclude.txt names (second copies of a class, which are never built). A file of the
set that no longer compiles with the rest (a class it uses changed) is dropped and printed.

    python3 tools/grow_set.py [PATH...]

Run tools/prepare.py (or a build) first: it writes target/cp.txt's R into target/. Each round
compiles the pool alone (-sourcepath none), Kotlin first (kotlinc, reading the pool's Java files)
as the build does, and drops the files with errors, until none is left.
"""
import glob, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SET = os.path.join(ROOT, "build-set.txt")
EXCLUDE = os.path.join(ROOT, "build-exclude.txt")


def listed():
    files = set()
    with open(SET) as f:
        for l in f:
            l = l.strip()
            if not l or l.startswith("#"):
                continue
            p = os.path.join(ROOT, l)
            if os.path.isdir(p):
                files |= {os.path.relpath(x, ROOT) for x in sources(p)}
            else:
                files.add(l)
    return files


def sources(path):
    if not os.path.isdir(path):
        return [path]
    return glob.glob(path + "/**/*.java", recursive=True) + glob.glob(path + "/**/*.kt", recursive=True)


def kotlin_compiler_jars():
    """The class path that runs kotlinc 2.0.21 (fetched into the local repository if missing);
    tools/report.py uses it too."""
    m2 = os.path.expanduser("~/.m2/repository/org/jetbrains/")
    jars = glob.glob(m2 + "kotlin/kotlin-compiler-embeddable/2.0.21/*.jar")
    if not jars:
        subprocess.run(["mvn", "-q", "-B", "dependency:get", "-Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:2.0.21"],
                       cwd=ROOT, capture_output=True)
        jars = glob.glob(m2 + "kotlin/kotlin-compiler-embeddable/2.0.21/*.jar")
    for a in ("kotlin/kotlin-stdlib/2.0.21", "kotlin/kotlin-script-runtime/2.0.21", "kotlin/kotlin-reflect/1.6.10",
              "kotlin/kotlin-daemon-embeddable/2.0.21", "intellij/deps/trove4j/*", "kotlinx/kotlinx-coroutines-core-jvm/1.6.4", "annotations/13.0"):
        jars += glob.glob(m2 + a + "/*.jar")
    return jars


def kotlin_errors(cp, files, out):
    """Compiles the pool's Kotlin files with kotlinc 2.0.21, reading its Java files, stubs/ and R;
    returns the Kotlin files with errors."""
    r = subprocess.run(["java", "-Xmx8g", "-cp", os.pathsep.join(kotlin_compiler_jars()), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                        "-no-stdlib", "-no-reflect", "-nowarn", "-Xskip-metadata-version-check", "-jvm-target", "17", "-cp", cp, "-d", out]
                       + [os.path.join(ROOT, p) for p in sorted(files)]
                       + [os.path.join(ROOT, "stubs"), os.path.join(ROOT, "target", "generated-sources", "r")],
                       cwd=ROOT, capture_output=True, text=True)
    bad = {os.path.relpath(os.path.join(ROOT, m), ROOT)
           for m in re.findall(r"^([^:\s]+\.kt):\d+:\d+: error:", r.stdout + r.stderr, re.M)}
    if r.returncode != 0 and not bad:
        sys.exit("kotlinc failed:\n" + (r.stdout + r.stderr)[-3000:])
    return bad


def main():
    with open(os.path.join(ROOT, "target", "cp.txt")) as f:
        jars = [p for p in f.read().strip().split(os.pathsep) if p.endswith(".jar")]
    cp = os.pathsep.join([os.path.join(ROOT, "target", "classes")] + jars)
    roots = sys.argv[1:] or ["src/main/java"]
    have = listed()
    cand = set()
    for r in roots:
        p = os.path.join(ROOT, r)
        cand |= {os.path.relpath(x, ROOT) for x in sources(p)}
    cand -= have
    if os.path.exists(EXCLUDE):
        with open(EXCLUDE) as f:
            cand -= {l.strip() for l in f if l.strip() and not l.startswith("#")}
    pool = have | cand
    extra = glob.glob(ROOT + "/stubs/**/*.java", recursive=True) + glob.glob(ROOT + "/target/generated-sources/r/**/*.java", recursive=True)
    kt_out = os.path.join(ROOT, "target", "grow-kotlin")
    while pool:
        java_cp = cp
        if any(p.endswith(".kt") for p in pool):
            shutil.rmtree(kt_out, ignore_errors=True)
            bad = kotlin_errors(cp, pool, kt_out)
            if bad:
                pool -= bad
                print("round: %d Kotlin files with errors, %d left" % (len(bad), len(pool)))
                continue
            java_cp = kt_out + os.pathsep + cp
        args = os.path.join(ROOT, "target", "grow.args")
        with open(args, "w") as f:
            f.write("\n".join('"%s"' % os.path.join(ROOT, p) for p in sorted(pool) if p.endswith(".java")) + "\n")
            f.write("\n".join('"%s"' % p for p in extra))
        r = subprocess.run(["javac", "-J-Xmx12g", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "10000000",
                            "-XDshould-stop.ifError=FLOW", "-implicit:none", "-d", os.path.join(ROOT, "target", "grow-classes"),
                            "-cp", java_cp, "-sourcepath", "", "@" + args], capture_output=True, text=True)
        # Lombok's @SneakyThrows (Maven runs lombok; this javac runs no processor) is what makes
        # "unreported exception" errors go away in the files that use it.
        bad = {os.path.relpath(m, ROOT) for m, msg in re.findall(r"^(/[^:]+\.java):\d+: error: (.*)$", r.stdout + r.stderr, re.M)
               if not (msg.startswith("unreported exception") and "@SneakyThrows" in open(m, errors="ignore").read())}
        if not bad:
            break
        if not bad & pool:
            sys.exit("stubs/ or R do not compile:\n" + "\n".join(sorted(bad)))
        pool -= bad
        print("round: %d files with errors, %d left" % (len(bad), len(pool)))
    for p in sorted(have - pool):
        print("dropped: " + p)
    with open(SET) as f:
        header = [l for l in f if l.startswith("#")]
    with open(SET, "w") as f:
        f.writelines(header)
        f.write("".join(p + "\n" for p in sorted(pool)))
    print("added %d files, dropped %d; %d in the set" % (len(pool - have), len(have - pool), len(pool)))


if __name__ == "__main__":
    main()
