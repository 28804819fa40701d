#!/usr/bin/env python3
"""Packages the app's resources with Debian's aapt, as the Android build would.

Takes src/main/res and the res/ of every AAR that libs/ unpacked (rewriting, in copies under
target/, the few newer values that aapt 1 rejects), writes R.java for me.belnovo.m4 and for each
library package, BuildConfig.java, the resource package that Robolectric reads, and Robolectric's
test_config.properties."""
import glob, os, re, shutil, subprocess, sys

root = os.path.abspath(sys.argv[1])
target = os.path.join(root, "app", "target")
aars = sorted(glob.glob(os.path.join(root, "libs", "target", "aars", "*")))
res_copy = os.path.join(target, "aar-res")
r_dir = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.ap_")
framework = "/usr/share/android-framework-res/framework-res.apk"
os.makedirs(os.path.join(target, "tmp"), exist_ok=True)


def rewrite_values(text, macros):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    text = re.sub(r"(<attr\s+format=\"[^\"]*\"\s+)(name=\"android:[^\"]+\")", r"<attr \2", text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r"<macro\s+name=\"[^\"]+\">[^<]*</macro>", "", text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">(\d+%)</dimen>", r'<item name="\1" type="fraction">\2</item>', text)
    return text


def rewrite_any(text, macros, fractions):
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r"@android:color/system_[\w]+", "#FF808080", text)
    for f in fractions:
        text = text.replace("@dimen/" + f + "<", "@fraction/" + f + "<").replace('"@dimen/' + f + '"', '"@fraction/' + f + '"')
    return text


packages = []
res_dirs = []
shutil.rmtree(res_copy, ignore_errors=True)
for aar in aars:
    res = os.path.join(aar, "res")
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if not os.path.isdir(res) or not os.path.exists(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    rtxt = os.path.join(aar, "R.txt")
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and package not in packages:
        packages.append(package)
    if not any(os.scandir(res)):
        continue
    dest = os.path.join(res_copy, os.path.basename(aar))
    shutil.copytree(res, dest)
    files = [os.path.join(d, f) for d, _, fs in os.walk(dest) for f in fs if f.endswith(".xml")]
    macros, fractions = {}, []
    for f in files:
        t = open(f, encoding="utf-8").read()
        for m in re.finditer(r"<macro\s+name=\"([^\"]+)\">([^<]*)</macro>", t):
            macros[m.group(1)] = m.group(2).strip()
        fractions += re.findall(r"<dimen name=\"([^\"]+)\">\d+%</dimen>", t)
    for f in files:
        t = open(f, encoding="utf-8").read()
        n = t
        if os.path.basename(os.path.dirname(f)).startswith("values"):
            n = rewrite_values(n, macros)
        else:
            n = n.replace('"@id/', '"@+id/')
            if "android:lStar=" in n:
                n = n.replace("android:lStar=", "app:lStar=")
                if "xmlns:app=" not in n:
                    n = re.sub(r"(<[\w-]+)", r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', n, count=1)
        n = rewrite_any(n, macros, fractions)
        if n != t:
            open(f, "w", encoding="utf-8").write(n)
    res_dirs.append(dest)

shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"),
       "-I", framework, "-S", os.path.join(root, "src", "main", "res")]
for d in res_dirs:
    cmd += ["-S", d]
assets = os.path.join(root, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-J", r_dir, "-F", apk, "--extra-packages", ":".join(packages)]
result = subprocess.run(cmd)
if result.returncode != 0:
    sys.exit(result.returncode)

# BuildConfig, as the Android build writes it, with the manifest's version (one flavour: prod).
manifest = open(os.path.join(root, "src", "main", "AndroidManifest.xml"), encoding="utf-8").read()
with open(os.path.join(r_dir, "me", "belnovo", "m4", "BuildConfig.java"), "w", encoding="utf-8") as f:
    f.write("package me.belnovo.m4;\n\npublic final class BuildConfig {\n"
            "    public static final String FLAVOR = \"prod\";\n"
            "    public static final int VERSION_CODE = %s;\n"
            "    public static final String VERSION_NAME = \"%s\";\n}\n"
            % (re.search(r'versionCode="(\d+)"', manifest).group(1), re.search(r'versionName="([^"]*)"', manifest).group(1)))

config = os.path.join(target, "test-config", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % os.path.join(root, "src", "main", "AndroidManifest.xml"))
    f.write("android_resource_apk=%s\n" % apk)
    f.write("android_custom_package=me.belnovo.m4\n")
