#!/usr/bin/env python3
"""Copies a library's res folder so that Debian's aapt (v1, framework API 29) accepts it.

usage: fixres.py SRC_RES DEST_RES FRAMEWORK_ATTRS_FILE STAND_IN_ATTRS_FILE
- percentage dimens become fraction-formatted dimen items;
- <id name="x"/> becomes <item type="id" name="x"/>;
- format="..." is dropped from <attr name="android:..."> in declare-styleable;
- "@id/ becomes "@+id/ in layouts;
- framework attributes newer than API 29 (unknown to framework-res) are left out of styles and
  XML files; in a declare-styleable each becomes an app attribute android_X (its name is appended
  to STAND_IN_ATTRS_FILE, which prepare.sh defines once), so R keeps the Styleable_android_X index
  the library's code reads (it finds no value there, as on an older Android);
- resource folders qualified for API 30 and later are left out.
"""
import os, re, shutil, sys

src, dest, attrs_file, stand_ins_file = sys.argv[1:5]
stand_ins = set()
known = set(open(attrs_file).read().split())

def unknown(name):
    return name not in known

def fix_values(text):
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    # declare-styleable entries and style items naming unknown framework attributes
    def stand_in(m):
        if not unknown(m.group(1)):
            return m.group(0)
        stand_ins.add(m.group(1))
        return m.group(0).replace('android:', 'android_')
    text = re.sub(r'\s*<attr name="android:([A-Za-z0-9_]+)"[^>]*/>', stand_in, text)
    text = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    return text

def fix_xml(text):
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)

for folder in sorted(os.listdir(src)):
    m = re.search(r'-v(\d+)', folder)
    if m and int(m.group(1)) > 29:
        continue
    os.makedirs(os.path.join(dest, folder), exist_ok=True)
    for name in os.listdir(os.path.join(src, folder)):
        s, d = os.path.join(src, folder, name), os.path.join(dest, folder, name)
        if not name.endswith('.xml'):
            shutil.copyfile(s, d)
            continue
        text = open(s, encoding='utf-8').read()
        text = fix_values(text) if folder.startswith('values') else fix_xml(text)
        open(d, 'w', encoding='utf-8').write(text)

with open(stand_ins_file, 'a') as f:
    f.writelines(name + '\n' for name in sorted(stand_ins))
