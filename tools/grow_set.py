#!/usr/bin/env python3
"""Adds to build-set.txt every Java file that compiles together with the set and whose
references stay inside it (the files given, or else every file of the tree).

    python3 tools/grow_set.py [PATH...]

Run tools/report.py first (it prepares the class path). Each round compiles the set and the
candidates alone (-sourcepath none) and drops the candidates with errors, until none is left.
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
    extra = glob.glob(ROOT + "/stubs/**/*.java", recursive=True) + glob.glob(ROOT + "/target/generated-sources/r/**/*.java", recursive=True)
    while cand:
        args = os.path.join(ROOT, "target", "grow.args")
        with open(args, "w") as f:
            f.write("\n".join('"%s"' % os.path.join(ROOT, p) for p in sorted(have | cand)) + "\n")
            f.write("\n".join('"%s"' % p for p in extra))
        r = subprocess.run(["javac", "-J-Xmx12g", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "10000000",
                            "-XDshould-stop.ifError=FLOW", "-implicit:none", "-d", os.path.join(ROOT, "target", "grow-classes"),
                            "-cp", cp, "-sourcepath", "", "@" + args], capture_output=True, text=True)
        bad = {os.path.relpath(m, ROOT) for m in re.findall(r"^(/[^:]+\.java):\d+: error:", r.stdout + r.stderr, re.M)}
        if not bad:
            break
        if not bad & cand:
            sys.exit("the set itself does not compile:\n" + "\n".join(sorted(bad)))
        cand -= bad
        print("round: %d errors files, %d candidates left" % (len(bad), len(cand)))
    with open(SET, "a") as f:
        for p in sorted(cand):
            f.write(p + "\n")
    print("added %d files" % len(cand))


if __name__ == "__main__":
    main()
