#!/usr/bin/env python3
"""Build step (generate-sources): puts the classes of the Android libraries (AARs) on the class
path and links all resources with Debian's aapt into target/resources.ap_ and R classes."""
import glob, os, re, shutil, subprocess, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
UNPACKED = os.path.join(TARGET, "aar", "unpacked")
FIX = os.path.join(TARGET, "aar", "fix")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar, classes_dir, r_class=b"-"):
    """Unpacks the AAR and its classes; tells whether they use the given R class."""
    out = os.path.join(UNPACKED, os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    uses_r = False
    for path in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(path):
            with zipfile.ZipFile(path) as jar:
                for name in jar.namelist():
                    if name.endswith(".class"):
                        jar.extract(name, classes_dir)
                        uses_r = uses_r or r_class in jar.read(name)
    return out, uses_r


def fix_resources(res):
    """Edits the unpacked copy so that the Android 10 aapt accepts it; returns the @+id names."""
    ids = set()
    for folder in glob.glob(os.path.join(res, "*")):
        version = re.search(r"-v(\d+)$", folder)
        if version and int(version.group(1)) >= 30:
            shutil.rmtree(folder)
            continue
        for path in glob.glob(os.path.join(folder, "*.xml")):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            ids.update(re.findall(r'"@\+id/([\w.]+)"', text))
            if os.path.basename(folder).startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
    return ids


def recyclerview_public():
    """Pins the dimen and id values of the checked-in androidx/recyclerview/R.java."""
    with open(os.path.join(BASE, "src/main/java/androidx/recyclerview/R.java"), encoding="utf-8") as f:
        text = f.read()
    lines = []
    for kind in ("dimen", "id"):
        block = re.search(r"class %s \{(.*?)\}" % kind, text, re.S).group(1)
        for name, value in re.findall(r"int (\w+) = (\d+);", block):
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(value)))
    return "\n".join(lines)


def main():
    shutil.rmtree(os.path.join(TARGET, "aar", "unpacked"), ignore_errors=True)
    shutil.rmtree(FIX, ignore_errors=True)
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(os.path.join(FIX, "values"))
    os.makedirs(R_DIR)
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar", "test", "*.aar"))):
        unpack(aar, os.path.join(TARGET, "test-classes"))
    res_dirs, packages, ids = [], [], set()
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar", "main", "*.aar"))):
        with zipfile.ZipFile(aar) as z:
            package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        out, uses_r = unpack(aar, os.path.join(TARGET, "classes"), (package.replace(".", "/") + "/R$").encode())
        if uses_r and package != "androidx.recyclerview":
            packages.append(package)
        if os.path.isdir(os.path.join(out, "res")):
            res_dirs.append(os.path.join(out, "res"))
            ids |= fix_resources(os.path.join(out, "res"))
    with open(os.path.join(FIX, "values", "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join('  <item type="id" name="%s"/>' % i for i in sorted(ids)))
    with open(os.path.join(FIX, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s\n</resources>\n" % recyclerview_public())
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
               "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
               "-S", os.path.join(BASE, "src/main/res"), "-S", FIX]
    for res in res_dirs:
        command += ["-S", res]
    command += ["--extra-packages", ":".join(sorted(set(packages))), "-J", R_DIR,
                "--output-text-symbols", os.path.join(TARGET, "aar"),
                "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(command, check=True)


if __name__ == "__main__":
    main()
