#!/usr/bin/env bash
# Stand-in for a payment terminal: pairs, unpairs and prints each answer.
exec 3<>"/dev/tcp/${1:-127.0.0.1}/${2:-35779}"
for topic in pair unpair; do
    echo "{\"topic\":\"ecrhub.$topic\"}" >&3
    read -r answer <&3
    echo "$answer"
done
