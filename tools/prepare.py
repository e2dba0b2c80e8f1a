#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unzips the AARs and unpacks each one's classes.jar (and libs/*.jar) into target/classes, so that the
   libraries are on javac's, kotlinc's and the tests' class path.
2. Copies each AAR's res/ through the filters that Debian's aapt 1 needs, then links the
   app's resources with them against framework-res.apk: R.java for the app and every
   library package, and target/resources.apk for Robolectric (test_config.properties).
3. Links the files listed in build-set.txt into target/set/java, the only Java/Kotlin
   source root of the app, so that javac cannot pull in a file outside the set.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
AAR_RES = os.path.join(TARGET, "aar-res")
CLASSES = os.path.join(TARGET, "classes")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
SET_DIR = os.path.join(TARGET, "set", "java")
APK = os.path.join(TARGET, "resources.apk")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
APP_ASSETS = os.path.join(ROOT, "src", "main", "assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.mc.amazfit1"


def aar_dirs(kind="aar-files", skip=()):
    """Unzips each AAR that Maven copied to target/<kind> into target/aars/<name>."""
    files = os.path.join(TARGET, kind)
    dirs = []
    for name in sorted(os.listdir(files)):
        if name in skip:
            continue
        out = os.path.join(AARS, name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(files, name)) as z:
                z.extractall(out + ".tmp")
            os.replace(out + ".tmp", out)
        dirs.append(out)
    return dirs


# conscrypt-android's classes need its native library, which Robolectric lacks: the build
# compiles against the same API in conscrypt-openjdk-uber (pom.xml) instead.
NOT_UNPACKED = ("conscrypt-android-",)


def unpack_classes(aar, into=CLASSES):
    if os.path.basename(aar).startswith(NOT_UNPACKED):
        return
    stamp = os.path.join(aar, ".classes-unpacked")
    if os.path.exists(stamp):
        return
    jars = [os.path.join(aar, "classes.jar")]
    libs = os.path.join(aar, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if name.endswith(".class") and not name.startswith("META-INF/"):
                        z.extract(name, into)
    open(stamp, "w").close()


def aar_package(aar):
    with open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


MACRO_DEF = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)
HIGH_API = re.compile(r"-v(\d+)(?=$|-)")


def filtered_res(aar):
    """Copies aar/res to target/aar-res/<name>, with the seven filters aapt 1 needs."""
    src = os.path.join(aar, "res")
    dst = os.path.join(AAR_RES, os.path.basename(aar))
    if os.path.exists(os.path.join(dst, ".done")):
        return dst
    shutil.rmtree(dst, ignore_errors=True)
    files = {}
    macros = {}
    for folder in sorted(os.listdir(src)):
        m = HIGH_API.search(folder)
        if m and int(m.group(1)) >= 30:          # 6. API 30+ folders
            continue
        for name in sorted(os.listdir(os.path.join(src, folder))):
            path = os.path.join(src, folder, name)
            if name.endswith(".xml"):
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                for mname, body in MACRO_DEF.findall(text):
                    macros[mname] = body.strip()
                files[(folder, name)] = text
            else:
                files[(folder, name)] = None
    for (folder, name), text in files.items():
        out = os.path.join(dst, folder, name)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if text is None:
            shutil.copyfile(os.path.join(src, folder, name), out)
            continue
        text = re.sub(r"<id\s+name=", '<item type="id" name=', text)                      # 1.
        text = re.sub(r'<macro name="[^"]+">.*?</macro>\s*', "", text, flags=re.S)         # 2.
        for _ in range(5):
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
        text = re.sub(r'<attr format="[^"]*" (name="android:translation[XYZ]")', r"<attr \1", text)  # 3.
        if folder.startswith("layout"):
            text = text.replace('"@id/', '"@+id/')                                         # 4.
        text = re.sub(r'\s*<dimen name="m3_fab_corner_size">[^<]*</dimen>', "", text)      # 5.
        text = text.replace("@dimen/m3_fab_corner_size", "30%")
        text = re.sub(r'\s+android:lStar="[^"]*"', "", text)                                # 7.
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
        with open(out, "w", encoding="utf-8") as f:
            f.write(text)
    os.makedirs(dst, exist_ok=True)
    open(os.path.join(dst, ".done"), "w").close()
    return dst


def newest(paths):
    t = 0
    for p in paths:
        if os.path.isfile(p):
            t = max(t, os.path.getmtime(p))
        for base, dirs, names in os.walk(p):
            t = max([t, os.path.getmtime(base)] + [os.path.getmtime(os.path.join(base, n)) for n in names])
    return t


def link_resources(aars, r_dir=R_DIR, apk=APK, force=False):
    res_dirs, packages = [], []
    for aar in aars:
        pkg = aar_package(aar)
        if pkg != APP_PACKAGE and pkg not in packages:
            packages.append(pkg)
        if os.path.isdir(os.path.join(aar, "res")):
            res_dirs.append(filtered_res(aar))
    if not force and os.path.exists(apk) and newest([MANIFEST, APP_RES, APP_ASSETS, __file__]) < os.path.getmtime(apk):
        return
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST]
    if os.path.isdir(APP_RES):
        cmd += ["-S", APP_RES]
    if os.path.isdir(APP_ASSETS):
        cmd += ["-A", APP_ASSETS]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["--extra-packages", ":".join(packages), "-I", FRAMEWORK, "-J", r_dir, "-F", apk + ".tmp"]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    os.replace(apk + ".tmp", apk)
    lstar_alias(r_dir)


def lstar_alias(r_dir):
    """Filter 7 drops android:lStar (unknown to framework-res), but the libraries' code still reads
    R.styleable.ColorStateListItem_android_lStar: it gets the index of the library's own lStar."""
    for base, _, names in os.walk(r_dir):
        for name in names:
            path = os.path.join(base, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            new = re.sub(r"( *)public static final int ColorStateListItem_lStar = (\d+);",
                         r"\g<0>\n\1public static final int ColorStateListItem_android_lStar = \2;", text)
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def write_test_config():
    path = os.path.join(CLASSES, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (APK, MANIFEST, APP_PACKAGE))


def stage_sources():
    """Links every file of build-set.txt (a file or a folder a line) into target/set/java."""
    shutil.rmtree(os.path.join(TARGET, "set"), ignore_errors=True)
    base = os.path.join(ROOT, "src", "main", "java")
    with open(os.path.join(ROOT, "build-set.txt"), encoding="utf-8") as f:
        entries = [l.strip() for l in f if l.strip() and not l.startswith("#")]
    for entry in entries:
        path = os.path.join(ROOT, entry)
        if os.path.isdir(path):
            found = [os.path.join(b, n) for b, _, ns in os.walk(path) for n in ns if n.endswith((".java", ".kt"))]
        elif os.path.isfile(path):
            found = [path]
        else:
            sys.exit("build-set.txt names a missing path: " + entry)
        for src in found:
            out = os.path.join(SET_DIR, os.path.relpath(src, base))
            if not os.path.exists(out):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                os.symlink(src, out)


def main():
    if sys.argv[1:2] == ["--r-into"]:
        # Links the resources into DIR/r and DIR/resources.apk only (tools/report.py; safe to run
        # beside a build). Needs one build first, for target/aar-files.
        out = sys.argv[2]
        link_resources(aar_dirs(), os.path.join(out, "r"), os.path.join(out, "resources.apk"), True)
        return
    os.makedirs(CLASSES, exist_ok=True)
    aars = aar_dirs()
    for aar in aars:
        unpack_classes(aar)
    # AARs that only the tests use (Robolectric's androidx.test monitor) go to target/test-classes.
    for aar in aar_dirs("test-aar-files", os.listdir(os.path.join(TARGET, "aar-files"))):
        unpack_classes(aar, os.path.join(TARGET, "test-classes"))
    link_resources(aars)
    write_test_config()
    stage_sources()


if __name__ == "__main__":
    main()
