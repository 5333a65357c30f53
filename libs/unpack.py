#!/usr/bin/env python3
"""Unpacks each AAR of TARGET/aar-files into TARGET/aar/<name>/ and its classes.jar and libs/*.jar
into TARGET/classes, so that the module's output directory carries the libraries' classes.

Usage: unpack.py TARGET
"""
import io, os, sys, zipfile

target = sys.argv[1]
files, classes = os.path.join(target, 'aar-files'), os.path.join(target, 'classes')
os.makedirs(classes, exist_ok=True)
for name in sorted(os.listdir(files)):
    dest = os.path.join(target, 'aar', name[:-len('.aar')])
    with zipfile.ZipFile(os.path.join(files, name)) as aar:
        aar.extractall(dest)
        for entry in aar.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    jar.extractall(classes)
