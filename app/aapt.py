#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt (v1): R.java for the app and every library
package, the resource package Robolectric loads, BuildConfig and Robolectric's test config.

Usage: aapt.py ROOT TARGET AAR_DIR
"""
import os, re, shutil, subprocess, sys

root, target, aar_dir = sys.argv[1:4]
framework = '/usr/share/android-framework-res/framework-res.apk'
gen = os.path.join(target, 'generated-sources', 'r')
res_copy = os.path.join(target, 'aar-res')
manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
shutil.rmtree(gen, ignore_errors=True)
shutil.rmtree(res_copy, ignore_errors=True)
os.makedirs(gen)

res_dirs, packages = [os.path.join(root, 'src', 'main', 'res')], []
for name in sorted(os.listdir(aar_dir)):
    aar = os.path.join(aar_dir, name)
    with open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8') as f:
        packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    if not os.path.isdir(os.path.join(aar, 'res')):
        continue
    # aapt v1 reads values written for aapt2 only after a few rewrites, made on a copy.
    dest = os.path.join(res_copy, name)
    shutil.copytree(os.path.join(aar, 'res'), dest)
    for folder in os.listdir(dest):
        if not folder.startswith('values'):
            continue
        for xml in os.listdir(os.path.join(dest, folder)):
            path = os.path.join(dest, folder, xml)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)
    # Ids the library's code names but its resources never declare.
    r_txt = os.path.join(aar, 'R.txt')
    if os.path.exists(r_txt):
        with open(r_txt, encoding='utf-8') as f:
            ids = re.findall(r'^int id (\w+) ', f.read(), re.M)
        if ids:
            os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
            with open(os.path.join(dest, 'values', 'r_txt_ids.xml'), 'w', encoding='utf-8') as f:
                f.write('<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in ids) + '</resources>\n')
    res_dirs.append(dest)

ap = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
       '-I', framework, '-J', gen, '-F', ap, '--extra-packages', ':'.join(sorted(set(packages)))]
for d in res_dirs:
    cmd += ['-S', d]
subprocess.run(cmd, check=True)

app_dir = os.path.join(gen, 'com', 'velterel', 'xprofreevpnapp')
with open(os.path.join(app_dir, 'BuildConfig.java'), 'w', encoding='utf-8') as f:
    f.write('package com.velterel.xprofreevpnapp;\n\n'
            'public final class BuildConfig {\n'
            '  public static final String APPLICATION_ID = "com.velterel.xprofreevpnapp";\n'
            '  public static final boolean USE_IN_APP_PURCHASE = true;\n'
            '}\n')

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
    f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={ap}\n'
            'android_custom_package=com.velterel.xprofreevpnapp\n')
