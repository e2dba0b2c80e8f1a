#!/usr/bin/env python3
"""Whole-tree report: compiles every Java and Kotlin file under src/main/java and stubs/,
in build-set.txt or not, against the libraries and R, and prints the errors of each file,
the totals per part of ../shared/gaps/chunks/ and the overall total. It never fails.

    python3 tools/report.py            # per-part totals and overall total
    python3 tools/report.py -v         # also each file's error count
    python3 tools/report.py PATH...    # also every error of the files under these paths

The full error list is written to target/report-*/errors.txt (printed at the end).
"""
import collections, contextlib, fcntl, glob, os, re, shutil, subprocess, sys, tempfile, time

import grow_set  # tools/grow_set.py, beside this script

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
OUT = tempfile.mkdtemp(prefix="report-", dir=os.path.join(TARGET)) if os.path.isdir(TARGET) else None
CHUNKS = os.path.join(ROOT, "..", "shared", "gaps", "chunks")


def run(cmd, **kw):
    return subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True, **kw)


def classpath():
    """Prepares the class path once (mvn); after that each report links R on its own, so that
    several reports can run beside each other and beside a build."""
    cp_file = os.path.join(TARGET, "cp.txt")
    if not os.path.exists(cp_file):
        r = run(["mvn", "-q", "-B", "generate-sources", "dependency:build-classpath",
                 "-Dmdep.outputFile=" + cp_file, "-Dmdep.includeScope=compile"])
        if r.returncode != 0 or not os.path.exists(cp_file):
            print(r.stdout[-3000:] + r.stderr[-3000:])
            print("report: the build could not prepare the class path")
            sys.exit(0)
    with open(cp_file) as f:
        jars = [p for p in f.read().strip().split(os.pathsep) if p.endswith(".jar")]
    return os.pathsep.join([os.path.join(TARGET, "classes")] + jars)


R_DIRS = []


def sources(ext):
    if not R_DIRS:
        r = run(["python3", os.path.join(ROOT, "tools", "prepare.py"), "--r-into", OUT])
        R_DIRS.append(os.path.join(OUT, "r"))
        if r.returncode != 0:
            print("report: aapt failed, using the last build's R\n" + (r.stdout + r.stderr)[-4000:])
            R_DIRS[0] = os.path.join(TARGET, "generated-sources", "r")
    r_dir = R_DIRS[0]
    found = glob.glob(os.path.join(r_dir, "**", "*" + ext), recursive=True)
    for base in ("src/main/java", "stubs"):
        found += glob.glob(os.path.join(ROOT, base, "**", "*" + ext), recursive=True)
    return sorted(found)


def javac_errors(cp):
    os.makedirs(OUT, exist_ok=True)
    argfile = os.path.join(OUT, "javac.args")
    with open(argfile, "w") as f:
        f.write("\n".join('"%s"' % p for p in sources(".java")))
    r = run(["javac", "-J-Xmx12g", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "10000000",
             "-XDshould-stop.ifError=FLOW", "-implicit:none", "-d", os.path.join(OUT, "classes"),
             "-cp", cp, "-sourcepath", "", "@" + argfile])
    return r.stdout + r.stderr


def kotlin_errors(cp, skip=()):
    kt = [k for k in sources(".kt") if os.path.relpath(k, ROOT) not in skip]
    r = run(["java", "-Xmx6g", "-cp", os.pathsep.join(grow_set.kotlin_compiler_jars()), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
             "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-cp", cp, "-d", os.path.join(OUT, "kt-classes")]
            + ["-Xjava-source-roots=" + ",".join([os.path.join(ROOT, "src/main/java"), os.path.join(ROOT, "stubs"), R_DIRS[0]])]
            + kt)
    return r.stdout + r.stderr


@contextlib.contextmanager
def compile_slot(slots=3):
    """Waits for one of a few slots, so that reports run side by side never need more memory
    than the machine has (a compiler killed for memory would print a partial error list)."""
    while True:
        for i in range(slots):
            f = open(os.path.join(TARGET, "report-slot-%d.lock" % i), "w")
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
            except OSError:
                f.close()
                continue
            try:
                yield
            finally:
                f.close()
            return
        time.sleep(2)


def main():
    show = [os.path.abspath(p) for p in sys.argv[1:] if p != "-v"]
    cp = classpath()
    with compile_slot():
        # Kotlin first: its classes go on javac's classpath, so that Java files using them are judged
        # by their own errors (kotlinc reads the Java sources for their names only).
        kt_text = kotlin_errors(cp)
        failing = set(re.findall(r"^(?:e: (?:file://)?)?(src/\S+?\.kt):\d+", kt_text, re.M))
        for _ in range(5):
            # kotlinc writes no classes while any file fails: again without the failing files
            # (their errors are the first run's), so that the others reach javac's classpath.
            if not failing:
                break
            more = set(re.findall(r"^(?:e: (?:file://)?)?(src/\S+?\.kt):\d+", kotlin_errors(cp, failing), re.M))
            failing = failing | more if more else set()
        text = javac_errors(cp + os.pathsep + os.path.join(OUT, "kt-classes")) + "\n" + kt_text
    for d in ("classes", "kt-classes", "r"):
        shutil.rmtree(os.path.join(OUT, d), ignore_errors=True)
    with open(os.path.join(OUT, "errors.txt"), "w") as f:
        f.write(text)
    per_file = collections.Counter()
    lines_of = collections.defaultdict(list)
    for line in text.splitlines():
        m = re.match(r"^(?:e: (?:file://)?)?([^\s:]+\.(?:java|kt)):(\d+)(?::\d+)?:? (?:error: )?(.*)$", line)
        if m and (line.startswith("e: ") or ": error: " in line):
            if m.group(3).startswith("unreported exception") and "@SneakyThrows" in open(os.path.join(ROOT, m.group(1)), errors="ignore").read():
                continue  # lombok's @SneakyThrows: Maven runs lombok, this javac runs no processor
            path = os.path.relpath(os.path.join(ROOT, m.group(1)), ROOT)
            per_file[path] += 1
            lines_of[path].append(m.group(2) + ": " + m.group(3))
    part_of = {}
    for chunk in sorted(glob.glob(os.path.join(CHUNKS, "*.txt"))):
        with open(chunk) as f:
            for l in f:
                part_of[l.strip()] = os.path.basename(chunk)[:-4]
    parts = collections.Counter()
    files_in = collections.Counter()
    for path, n in per_file.items():
        part = part_of.get(path, "stubs" if path.startswith("stubs/") else "other")
        parts[part] += n
        files_in[part] += 1
    if "-v" in sys.argv:
        for path, n in sorted(per_file.items()):
            print("%6d  %s" % (n, path))
    for path in sorted(lines_of):
        if any(os.path.join(ROOT, path).startswith(p) for p in show):
            for l in lines_of[path]:
                print("%s:%s" % (path, l))
    print("%-8s %8s %8s" % ("part", "errors", "files"))
    for part in sorted(parts):
        print("%-8s %8d %8d" % (part, parts[part], files_in[part]))
    print("%-8s %8d %8d" % ("total", sum(parts.values()), len(per_file)))
    print("errors: " + os.path.join(OUT, "errors.txt"))


if __name__ == "__main__":
    main()
