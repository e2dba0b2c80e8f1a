#!/usr/bin/env python3
"""Rewrites build-set.txt as the set plus every Java file (of the paths given, or else of the
whole tree) that compiles together with it and whose references stay inside it. A file of the
set that no longer compiles with the rest (a class it uses changed) is dropped and printed.

    python3 tools/grow_set.py [PATH...]

Run tools/prepare.py (or a build) first: it writes target/cp.txt's R into target/. Each round
compiles the pool alone (-sourcepath none) and drops the files with errors, until none is left.
"""
import glob, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SET = os.path.join(ROOT, "build-set.txt")


def listed():
    files = set()
    with open(SET) as f:
        for l in f:
            l = l.strip()
            if not l or l.startswith("#"):
                continue
            p = os.path.join(ROOT, l)
            if os.path.isdir(p):
                files |= {os.path.relpath(x, ROOT) for x in glob.glob(p + "/**/*.java", recursive=True)}
            else:
                files.add(l)
    return files


def main():
    with open(os.path.join(ROOT, "target", "cp.txt")) as f:
        jars = [p for p in f.read().strip().split(os.pathsep) if p.endswith(".jar")]
    cp = os.pathsep.join([os.path.join(ROOT, "target", "classes")] + jars)
    roots = sys.argv[1:] or ["src/main/java"]
    have = listed()
    cand = set()
    for r in roots:
        p = os.path.join(ROOT, r)
        cand |= {os.path.relpath(x, ROOT) for x in (glob.glob(p + "/**/*.java", recursive=True) if os.path.isdir(p) else [p])}
    cand -= have
    pool = have | cand
    extra = glob.glob(ROOT + "/stubs/**/*.java", recursive=True) + glob.glob(ROOT + "/target/generated-sources/r/**/*.java", recursive=True)
    while pool:
        args = os.path.join(ROOT, "target", "grow.args")
        with open(args, "w") as f:
            f.write("\n".join('"%s"' % os.path.join(ROOT, p) for p in sorted(pool)) + "\n")
            f.write("\n".join('"%s"' % p for p in extra))
        r = subprocess.run(["javac", "-J-Xmx12g", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "10000000",
                            "-XDshould-stop.ifError=FLOW", "-implicit:none", "-d", os.path.join(ROOT, "target", "grow-classes"),
                            "-cp", cp, "-sourcepath", "", "@" + args], capture_output=True, text=True)
        bad = {os.path.relpath(m, ROOT) for m in re.findall(r"^(/[^:]+\.java):\d+: error:", r.stdout + r.stderr, re.M)}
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
