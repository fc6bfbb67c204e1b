"""The resource step of the Maven build (run by exec-maven-plugin at generate-sources).

Unpacks each AAR's classes into target/classes, rewrites the libraries' res/ into a form that
Debian's aapt v1 (API 29 framework) reads, and runs aapt to make R.java for the app and for every
library package, and the resource package target/resources.ap_ that Robolectric loads.
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TARGET = "target"
TEST_ONLY = ("monitor-", "espresso-idling-resource-")
ANDROID = "http://schemas.android.com/apk/res/android"
AAPT = "http://schemas.android.com/aapt"


def newest(paths):
    times = [0.0]
    for top in paths:
        for root, _, files in os.walk(top):
            times += [os.path.getmtime(os.path.join(root, f)) for f in files]
    return max(times)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+):", out))


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as outer:
        jars = [n for n in outer.namelist() if n == "classes.jar" or re.match(r"libs/[^/]+\.jar$", n)]
        for name in jars:
            with zipfile.ZipFile(io.BytesIO(outer.read(name))) as inner:
                for entry in inner.namelist():
                    if entry.endswith("/") or entry.endswith("module-info.class"):
                        continue
                    if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                        continue
                    inner.extract(entry, dest)


def qualifier_too_new(folder):
    return any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) >= 30 for q in folder.split("-")[1:])


class Rewriter:
    """Rewrites one library's res/ for aapt v1; see shared notes on what aapt v1 rejects."""

    def __init__(self, attrs, macros, fractions):
        self.attrs = attrs
        self.macros = macros
        self.fractions = fractions

    def known(self, name):
        return name in self.attrs

    def values(self, text):
        text = re.sub(r"<id name=", '<item type="id" name=', text)
        text = text.replace("</id>", "</item>")
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
        text = re.sub(r"<macro [^>]*>[^<]*</macro>", "", text)
        text = re.sub(r'<item name="android:(\w+)"[^>]*(/>|>.*?</item>)',
                      lambda m: m.group(0) if self.known(m.group(1)) else "", text, flags=re.S)
        return re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", self.styleable, text, flags=re.S)

    def styleable(self, match):
        seen = set()

        def attr(m):
            tag = m.group(0)
            name = re.search(r'name="([^"]+)"', tag).group(1)
            if name in seen:
                return ""
            seen.add(name)
            if name.startswith("android:"):
                if self.known(name[8:]):
                    return re.sub(r'\s+format="[^"]*"', "", tag)
                return '<attr name="android_%s" format="float" />' % name[8:]
            return tag

        return re.sub(r"<attr\b[^>]*?(/>|>.*?</attr>)", attr, match.group(0), flags=re.S)

    def other(self, text):
        text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if self.known(m.group(1)) else "", text)
        return text.replace('"@id/', '"@+id/')

    def inline(self, path, text, out_dir):
        """Moves each <aapt:attr> block into a drawable file of its own."""
        for prefix, uri in (("android", ANDROID), ("aapt", AAPT), ("app", "http://schemas.android.com/apk/res-auto")):
            ET.register_namespace(prefix, uri)
        root = ET.fromstring(text.encode())
        base = os.path.splitext(os.path.basename(path))[0]
        count = 0
        for parent in root.iter():
            for block in list(parent):
                if block.tag != "{%s}attr" % AAPT:
                    continue
                count += 1
                name = "%s_inline_%d" % (base, count)
                folder = os.path.join(out_dir, "drawable")
                os.makedirs(folder, exist_ok=True)
                with open(os.path.join(folder, name + ".xml"), "w") as f:
                    f.write(self.other(ET.tostring(list(block)[0], encoding="unicode")))
                attr = block.get("name").replace("android:", "{%s}" % ANDROID)
                parent.set(attr, "@drawable/" + name)
                parent.remove(block)
        return ET.tostring(root, encoding="unicode")

    def copy(self, res, out_dir):
        for folder in sorted(os.listdir(res)):
            if qualifier_too_new(folder):
                continue
            for name in os.listdir(os.path.join(res, folder)):
                src = os.path.join(res, folder, name)
                dest = os.path.join(out_dir, folder, name)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                if not name.endswith(".xml"):
                    shutil.copyfile(src, dest)
                    continue
                text = open(src, encoding="utf-8").read()
                for macro, value in self.macros.items():
                    text = text.replace("@macro/" + macro, value)
                for fraction in self.fractions:
                    text = text.replace("@dimen/%s<" % fraction, "@fraction/%s<" % fraction)
                if folder.startswith("values"):
                    text = self.values(text)
                else:
                    if "aapt:attr" in text:
                        text = self.inline(dest, text, out_dir)
                    text = self.other(text)
                with open(dest, "w", encoding="utf-8") as f:
                    f.write(text)


def main():
    aars = sorted(os.path.join(TARGET, "aars", a) for a in os.listdir(os.path.join(TARGET, "aars")))
    stamp = os.path.join(TARGET, "resources.stamp")
    inputs = ["src/main/res", "src/main/AndroidManifest.xml", os.path.join(TARGET, "aars"), "build"]
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= newest(inputs) \
            and os.path.exists(os.path.join(TARGET, "classes", "androidx")):
        return
    lib_res = os.path.join(TARGET, "libres")
    shutil.rmtree(lib_res, ignore_errors=True)
    attrs = framework_attrs()
    libraries = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        unpack_classes(aar, os.path.join(TARGET, "test-classes" if name.startswith(TEST_ONLY) else "classes"))
        with zipfile.ZipFile(aar) as z:
            if not any(n.startswith("res/") and not n.endswith("/") for n in z.namelist()):
                continue
            package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            z.extractall(os.path.join(lib_res, "raw", name), [n for n in z.namelist() if n.startswith("res/")])
        libraries.append((name, package))
    macros, fractions = {}, set()
    for name, _ in libraries:
        for root, _, files in os.walk(os.path.join(lib_res, "raw", name, "res")):
            for f in files:
                if root.split(os.sep)[-1].startswith("values"):
                    text = open(os.path.join(root, f), encoding="utf-8").read()
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                    fractions.update(re.findall(r'<dimen name="([^"]+)">[^<]*%</dimen>', text))
    rewriter = Rewriter(attrs, macros, fractions)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"]
    for name, _ in libraries:
        out_dir = os.path.join(lib_res, name)
        rewriter.copy(os.path.join(lib_res, "raw", name, "res"), out_dir)
        command += ["-S", out_dir]
    r_all = os.path.join(TARGET, "generated-sources", "r-all")
    shutil.rmtree(r_all, ignore_errors=True)
    os.makedirs(r_all)
    packages = sorted({p for _, p in libraries})
    command += ["--extra-packages", ":".join(packages), "-J", r_all, "-F", os.path.join(TARGET, "resources.ap_")]
    if subprocess.run(command).returncode != 0:
        sys.exit("aapt failed")
    # The app's R goes to kotlinc and javac; the libraries' R only to javac, without javadoc.
    for kind, keep in (("r-app", lambda p: p == "com.excel.six"), ("r-lib", lambda p: p != "com.excel.six")):
        out = os.path.join(TARGET, "generated-sources", kind)
        shutil.rmtree(out, ignore_errors=True)
        for package in ["com.excel.six"] + packages:
            if not keep(package):
                continue
            rel = os.path.join(*package.split("."), "R.java")
            text = open(os.path.join(r_all, rel), encoding="utf-8").read()
            os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
            with open(os.path.join(out, rel), "w", encoding="utf-8") as f:
                f.write(re.sub(r"/\*\*.*?\*/\s*", "", text, flags=re.S))
    shutil.rmtree(r_all)
    open(stamp, "w").close()


if __name__ == "__main__":
    main()
